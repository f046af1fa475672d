/*
 * Closes the notice-delete confirmation dialog without deleting anything. NoticeItemClickListener
 * attaches it to the dialog's left button.
 */
package com.welvano.ttpark.adapter;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	
	final Dialog dialog;
	final NoticeItemClickListener outer;
	DismissClickListener(final NoticeItemClickListener outer,Dialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
