/*
 * Click handler on an unpaid-order row. It records the row position in the adapter's
 * removePosition field. It then starts a CallHelper with the phone number minus its first
 * character and the order's ddid. When the helper finishes, OrderCancelCallback runs a PayTask for
 * the same order.
 */
package com.welvano.ttpark.adapter;

import android.view.View;

import com.welvano.ttpark.base.BaseApplication;
import com.welvano.ttpark.bean.OrderListGsonBean.OrderInfoBean;
import com.welvano.ttpark.helper.CallHelper;

class OrderCallListener implements View.OnClickListener {
	final int position;
	final String phone;
	final OrderInfoBean order;
	final UnPaidOrderAdapter outer;

	OrderCallListener(final UnPaidOrderAdapter outer, final int position,
			final String phone, final OrderInfoBean order) {
		this.outer = outer;
		this.position = position;
		this.phone = phone;
		this.order = order;
	}

	@Override
	public void onClick(final View v) {
		outer.removePosition = position;
		CallHelper callTask = new CallHelper(BaseApplication.appContext, "", "", phone.substring(1),
				order.ddid, new OrderCancelCallback(this));
		callTask.start();
	}

}
