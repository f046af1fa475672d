/*
 * Caches the address TextView of an autocomplete history row for reuse by HistoryAdapter.
 */
package com.welvano.ttpark.adapter;

import android.widget.TextView;

class HistoryViewHolder{
	TextView addressView;
}
