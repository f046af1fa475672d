/*
 * Caches the text views, payment icon, and image and indicator rows of one paid-order item for
 * PaidOrderAdapter's getView.
 */
package com.welvano.ttpark.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PaidOrderViewHolder{
	TextView idView,startTimeView;
	TextView plateView,feeView,durationView,parkingNameView;
	ImageView iconView;
	LinearLayout imageRow,indicatorRow;
	final PaidOrderAdapter outer;
	PaidOrderViewHolder(final PaidOrderAdapter outer){
		this.outer = outer;
	}
}
