/*
 * Click handler for an order that already has an appeal. It opens ParkAppealInfoActivity with the
 * order's ddid as the orderId extra and starts it from the adapter's context.
 */
package com.welvano.ttpark.adapter;

import android.content.Intent;
import android.view.View;

import com.welvano.ttpark.activity.ParkAppealInfoActivity;
import com.welvano.ttpark.bean.OrderListGsonBean.OrderInfoBean;

/**
 * 已申诉订单：打开申诉详情
 */
class AppealDetailClickListener implements View.OnClickListener {
	final UnPaidOrderAdapter outer;
	final OrderInfoBean order;

	AppealDetailClickListener(final UnPaidOrderAdapter outer, final OrderInfoBean order) {
		this.outer = outer;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(outer.context, ParkAppealInfoActivity.class);
		intent.putExtra("orderId", order.ddid);
		outer.context.startActivity(intent);
	}
}
