/*
 * Hands an order id and amount to PayClient with itself as listener, then calls the callback on a
 * paid result or shows an unfinished-payment toast otherwise.
 */
package com.welvano.ttpark.helper;

import android.content.Context;

import com.welvano.ttpark.util.ToastUtils;

import stub.pay.PayClient;

/**
 * 订单支付：把订单交给支付客户端，支付成功后回调
 */
public class CallHelper implements PayClient.Listener {
	private Context context;
	private String amount;
	private String orderId;
	private CallCallback callback;

	public CallHelper(Context context, String subject, String body, String amount, String orderId,
			CallCallback callback) {
		this.context = context;
		this.amount = amount;
		this.orderId = orderId;
		this.callback = callback;
	}

	public void start() {
		// Construction alone sends nothing; payment begins only when start is called.
		PayClient.pay(context, orderId, amount, this);
	}

	@Override
	public void onResult(boolean paid) {
		if (paid) {
			callback.onFinish();
		} else {
			ToastUtils.showShort(context, "支付未完成");
		}
	}
}
