/*
 * Notified by CallHelper only after a payment reports success.
 */
package com.welvano.ttpark.helper;

/**
 * 支付完成回调
 */
public interface CallCallback {
	void onFinish();
}
