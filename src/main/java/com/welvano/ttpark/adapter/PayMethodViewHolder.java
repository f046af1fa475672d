/*
 * Caches the name text and radio button of one payment-method row.
 */
package com.welvano.ttpark.adapter;

import android.widget.RadioButton;
import android.widget.TextView;

class PayMethodViewHolder {
	TextView nameView;
	RadioButton radioButton;
}
