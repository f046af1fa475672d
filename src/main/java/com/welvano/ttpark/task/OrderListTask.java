/*
 * Fetches one page of parking orders, paid or unpaid, for a fragment. The request holds authKey,
 * the start offset, the page size, the hasPaid flag and the orderList method. On code 0 Gson maps
 * the response into OrderListGsonBean. Its orderList goes to showOrders on UnPaidOrderFragment or
 * PaidOrderFragment, whichever the fragment is. Other codes show a toast, and onFailure also tells
 * the fragment its load has finished.
 */
package com.welvano.ttpark.task;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.bean.OrderListGsonBean;
import com.welvano.ttpark.fragment.PaidOrderFragment;
import com.welvano.ttpark.fragment.UnPaidOrderFragment;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取停车订单列表
 * 
 */
public class OrderListTask extends BaseHttpTask {

	/** 开始获取的位置 */
	private int start;

	/** 每页的数量 */
	private int size;

	/** 是否已支付 */
	private int hasPaid;
	
	private Fragment fragment;
	private Gson gson;

	public OrderListTask(Fragment fragment, int start, int size, int hasPaid) {
		super(fragment.getActivity());

		this.fragment = fragment;
		this.start = start;
		this.size = size;
		this.hasPaid = hasPaid;
		
		gson = new Gson();
	}

	@Override
	protected String buildRequestParams() {
		String params = null;

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("authKey", PrefsUtils.getString(context, "authKey", ""));
			jsonObj.put("start", start);
			jsonObj.put("size", size);
			jsonObj.put("", hasPaid);
			jsonObj.put("method", "orderList");
			// 日志中不输出登录凭证
			JSONObject logObj = new JSONObject(jsonObj.toString());
			logObj.remove("authKey");
			Logger.logInfo("GetOrderListAsyncTask", "获取订单列表发送:hasPaid=" + hasPaid + "," + logObj.toString());
			params = jsonObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return params;
	}

	@Override
	protected void onSuccess(String resultStr) {
		Logger.logInfo("GetOrderListAsyncTask", hasPaid + "," + resultStr);
		try {
			JSONObject rootObj = new JSONObject(resultStr);
			String result = rootObj.getString("code");

			if ("0".equals(result)) {
				OrderListGsonBean orderListGsonBean = gson.fromJson(resultStr, OrderListGsonBean.class);
				Logger.logInfo("GetOrderListAsyncTask", "parkRecordGsonBean" + orderListGsonBean.toString());
				
				// A fragment of any other type gets no callback, so the parsed list is dropped.
				if (fragment instanceof UnPaidOrderFragment) {
					((UnPaidOrderFragment)fragment).showOrders(orderListGsonBean.orderList);
				} else if (fragment instanceof PaidOrderFragment) {
					((PaidOrderFragment)fragment).showOrders(orderListGsonBean.orderList);
				}
			} else {
				ToastUtils.showShort(context, "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onFailure() {
		ToastUtils.showShort(context, "");
		
		// For UnPaidOrderFragment, onLoadFinished runs only when start is not 0. A failed first
		// page (start 0) does not call it, while a failed later page, such as start 10, does.
		// PaidOrderFragment is told on every failure.
		if (fragment instanceof UnPaidOrderFragment) {
			if (start != 0) {
				((UnPaidOrderFragment) fragment).onLoadFinished();
			}
		} else if (fragment instanceof PaidOrderFragment) {
			((PaidOrderFragment) fragment).onLoadFinished();
		}
	}
}
