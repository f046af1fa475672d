/*
 * Caches the text views, top and bottom rows, and image, action and indicator rows of one
 * unpaid-order item for UnPaidOrderAdapter.
 */
package com.welvano.ttpark.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class OrderViewHolder{
	TextView timeText,plateText,parkNameText,stateText,durationText,feeText,statusText;
	RelativeLayout topRow,bottomRow;
	LinearLayout imageRow,actionRow,indicatorRow;
	final UnPaidOrderAdapter outer;
	OrderViewHolder(final UnPaidOrderAdapter outer){
		this.outer = outer;
	}
}
