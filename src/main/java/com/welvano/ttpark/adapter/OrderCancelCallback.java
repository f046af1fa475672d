/*
 * Callback passed to CallHelper by OrderCallListener. When the call finishes, it runs a PayTask
 * for that listener's order with code "2", using the adapter's fragment and context.
 */
package com.welvano.ttpark.adapter;

import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.helper.CallCallback;
import com.welvano.ttpark.task.PayTask;

class OrderCancelCallback implements CallCallback {
	final OrderCallListener parentListener;
	OrderCancelCallback(final OrderCallListener parentListener) {
		this.parentListener = parentListener;
	}
	@Override
	public void onFinish() {
		TaskExecutor.execute(new PayTask(parentListener.outer.fragment,
				parentListener.order.ddid, "2"), "",
				parentListener.outer.context);
	}
}
