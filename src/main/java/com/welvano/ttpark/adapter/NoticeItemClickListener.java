/*
 * Handles a tap on a notice row's delete icon by building a centred confirmation dialog from the
 * shared dialog layout. The left button only dismisses the dialog. The right button deletes
 * through NoticeDeleteListener, which reads the position and adapter held here.
 */
package com.welvano.ttpark.adapter;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welvano.ttpark.R;

class NoticeItemClickListener implements View.OnClickListener {
	/**
	 * Row index captured when getView bound the icon; it indexes the adapter's newest-first list.
	 */
	final int position;
	final NoticeAdapter outer;
	NoticeItemClickListener(final NoticeAdapter outer, final int position) {
		this.outer = outer;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		final Dialog dialog = new Dialog(outer.context, R.style.SimpleDialog);
		View contentView = View.inflate(outer.context,R.layout.dialog,null);
		TextView titleView = (TextView) contentView.findViewById(R.id.dialog_title);
		titleView.setText("");
		TextView contentText = (TextView) contentView.findViewById(R.id.dialog_content);
		contentText.setVisibility(View.GONE);
		Button yesBtn = (Button) contentView.findViewById(R.id.dialog_button_right);
		yesBtn.setText("");
		dialog.setContentView(contentView);
		dialog.getWindow().setGravity(Gravity.CENTER);
		Button noBtn = (Button) contentView.findViewById(R.id.dialog_button_left);
		noBtn.setOnClickListener(new DismissClickListener(this,dialog));
		yesBtn.setOnClickListener(new NoticeDeleteListener(this,dialog));
		// Because the dialog is not cancelable, back or an outside tap cannot close it; only its
		// buttons can.
		dialog.setCancelable(false);
		dialog.show();
	}
}
