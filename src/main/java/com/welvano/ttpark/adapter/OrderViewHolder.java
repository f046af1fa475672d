package com.welvano.ttpark.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class OrderViewHolder{
	TextView timeText,plateText,amountText,stateText,durationText,feeText,statusText;
	RelativeLayout topRow,bottomRow;
	LinearLayout ratingRow,actionRow,tagRow;
	final UnPaidOrderAdapter outer;
	OrderViewHolder(final UnPaidOrderAdapter outer){
		this.outer = outer;
	}
}
