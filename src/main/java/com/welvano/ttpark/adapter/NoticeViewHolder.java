/*
 * Caches the title, time, plate and delete-icon views of one notice row for NoticeAdapter's
 * getView.
 */
package com.welvano.ttpark.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NoticeViewHolder {
	TextView titleView, timeView, plateView;
	ImageView deleteIcon;

	final NoticeAdapter outer;

	NoticeViewHolder(final NoticeAdapter outer) {
		this.outer = outer;
	}
}
