package com.welvano.ttpark.task;

import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.fragment.UnPaidOrderFragment;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改订单状态：2 已支付，3 取消
 */
public class PayTask extends BaseHttpTask {
	private UnPaidOrderFragment fragment;
	private String orderId;
	private String status;

	public PayTask(UnPaidOrderFragment fragment, String orderId, String status) {
		super(fragment.getActivity());

		this.fragment = fragment;
		this.orderId = orderId;
		this.status = status;
	}

	@Override
	protected String buildRequestParams() {
		String params = null;

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("authKey", PrefsUtils.getString(context, "authKey", ""));
			jsonObj.put("ddid", orderId);
			jsonObj.put("ddzt", status);
			jsonObj.put("method", "changeOrderStatus");
			Logger.logInfo("PayTask", "修改订单状态:ddid=" + orderId + ",ddzt=" + status);
			params = jsonObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return params;
	}

	@Override
	protected void onSuccess(String resultStr) {
		try {
			JSONObject rootObj = new JSONObject(resultStr);
			String result = rootObj.getString("code");

			if ("0".equals(result)) {
				// 从列表中移除该订单
				fragment.onLoadFailed();
			} else if ("1000".equals(result) || "1001".equals(result)) {
				ToastUtils.showShort(context, "登录已失效，请重新登录");
			} else {
				ToastUtils.showShort(context, "订单操作失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
