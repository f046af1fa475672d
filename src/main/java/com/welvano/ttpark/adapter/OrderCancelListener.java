/*
 * Click handler on an unpaid-order row. It stores the row position in the adapter's removePosition
 * field, then runs a PayTask for the order with code "3" through TaskExecutor.
 */
package com.welvano.ttpark.adapter;

import android.view.View;

import com.welvano.ttpark.bean.OrderListGsonBean.OrderInfoBean;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.task.PayTask;

class OrderCancelListener implements View.OnClickListener {
	final int position;
	final OrderInfoBean order;
	final UnPaidOrderAdapter outer;
	OrderCancelListener(final UnPaidOrderAdapter outer,final int position, final OrderInfoBean order){
		this.outer = outer;
		this.position = position;
		this.order = order;
	}
	@Override
	public void onClick(View v) {
		outer.removePosition = position;
		TaskExecutor.execute(new PayTask(outer.fragment,order.ddid,"3"),"",outer.context);
	}

}
