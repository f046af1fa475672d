/*
 * Click handler that builds the appeal dialog for one unpaid order and also acts as that dialog's
 * cancel button and reason-group listener. The chosen reason is written to the adapter's
 * appealReason field.
 */
package com.welvano.ttpark.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import com.welvano.ttpark.R;
import com.welvano.ttpark.bean.OrderListGsonBean.OrderInfoBean;

/**
 * 申诉：弹出选择申诉原因的对话框，确定后提交申诉
 */
class PayDialogListener implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	final UnPaidOrderAdapter adapter;
	final int position;
	final OrderInfoBean order;
	private Dialog dialog;

	PayDialogListener(final UnPaidOrderAdapter adapter, final int position, final OrderInfoBean order) {
		this.adapter = adapter;
		this.position = position;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		// 取消按钮
		if (v.getId() == R.id.appeal_cancel) {
			dialog.dismiss();
			return;
		}
		// Any other clicked view builds a fresh dialog and keeps it in the dialog field, which the
		// cancel branch above dismisses.
		dialog = new Dialog(adapter.context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_appeal);
		RadioGroup reasons = (RadioGroup) dialog.findViewById(R.id.appeal_reason_group);
		// The listener is attached before the default check, so checking the first reason already
		// sets appealReason to 1.
		reasons.setOnCheckedChangeListener(this);
		reasons.check(R.id.appeal_reason_1);
		// 成功后由申诉任务关闭对话框
		dialog.findViewById(R.id.appeal_confirm).setOnClickListener(new PayConfirmListener(this, dialog));
		dialog.findViewById(R.id.appeal_cancel).setOnClickListener(this);
		dialog.show();
	}

	/** 申诉原因为选中项的序号（从1开始） */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// For example, checking the third radio button in the group gives index 2 and reason 3.
		adapter.appealReason = group.indexOfChild(group.findViewById(checkedId)) + 1;
	}
}
