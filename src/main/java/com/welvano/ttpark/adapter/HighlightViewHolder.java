/*
 * Caches the address TextView of a history row so getView avoids repeated findViewById lookups.
 */
package com.welvano.ttpark.adapter;

import android.widget.TextView;

class HighlightViewHolder {
	TextView addressView;
}
