/*
 * Requests one order's appeal details and hands them to ParkAppealInfoActivity. buildRequestParams
 * sends the stored authKey, the orderId and the orderAppealDetail method as JSON. onSuccess reads
 * the code field; for code 0 it maps the whole response into AppealDetailBean with Gson and calls
 * showAppealDetail. Codes 1000 and 1001 show a toast, other codes do nothing, and onFailure shows
 * a toast.
 */
package com.welvano.ttpark.task;

import com.google.gson.Gson;
import com.welvano.ttpark.activity.ParkAppealInfoActivity;
import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.bean.AppealDetailBean;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申诉详情
 * 
 */
public class AppealDetailTask extends BaseHttpTask {
	private ParkAppealInfoActivity activity;
	private String orderId;
	private Gson gson;

	public AppealDetailTask(ParkAppealInfoActivity activity, String orderId) {
		super(activity);

		this.activity = activity;
		this.orderId = orderId;
		
		gson = new Gson();
	}

	@Override
	protected String buildRequestParams() {
		String params = null;

		// 构造json格式的字符串
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("authKey", PrefsUtils.getString(context, "authKey", ""));
			jsonObj.put("orderId", orderId);
			jsonObj.put("method", "orderAppealDetail");
			// 日志中不输出登录凭证
			JSONObject logObj = new JSONObject(jsonObj.toString());
			logObj.remove("authKey");
			Logger.logInfo("GetAppealDetailAsyncTask", "" + logObj.toString());
			params = jsonObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return params;
	}

	@Override
	protected void onSuccess(String resultStr) {
		Logger.logInfo("GetAppealDetailAsyncTask", "" + resultStr);
		try {
			JSONObject rootObj = new JSONObject(resultStr);
			// getString throws JSONException when code is absent; the exception is caught and
			// printed, so no activity callback runs.
			String result = rootObj.getString("code");

			if ("0".equals(result)) {
				AppealDetailBean appealDetailGsonBean = gson.fromJson(resultStr, AppealDetailBean.class);

				// 显示申诉进度详情
				activity.showAppealDetail(appealDetailGsonBean);
			} else if ("1000".equals(result)) {
				ToastUtils.showShort(activity, "");
			} else if ("1001".equals(result)) {
				ToastUtils.showShort(activity, "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onFailure() {
		ToastUtils.showShort(activity, "");
	}
}
