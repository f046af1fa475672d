/*
 * Confirm handler for an order-appeal dialog opened by PayDialogListener. It stores the row
 * position in the adapter's updatePosition field. It then runs an OrderAppealTask with the dialog,
 * fragment, order ddid and the adapter's appealReason.
 */
package com.welvano.ttpark.adapter;

import android.app.Dialog;
import android.view.View;

import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.task.OrderAppealTask;

class PayConfirmListener implements View.OnClickListener {
	final Dialog dialog;
	final PayDialogListener outer;
	PayConfirmListener(PayDialogListener outer,final Dialog dialog){
		this.outer = outer;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		outer.adapter.updatePosition = outer.position;
		TaskExecutor.execute(new OrderAppealTask(dialog,outer.adapter.fragment,outer.order.ddid,outer.adapter.appealReason),"",outer.adapter.context);
	}
    
}
