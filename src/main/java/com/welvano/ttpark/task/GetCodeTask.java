/*
 * Requests an SMS code for the phone number given at construction, sending it as sjh with method
 * getCode, and reports the reply code with a toast.
 */
package com.welvano.ttpark.task;

import android.content.Context;

import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取短信验证码（注册和忘记密码共用）
 * 
 */
public class GetCodeTask extends BaseHttpTask {

	private String phone;

	public GetCodeTask(Context context, String phone) {
		super(context);
		this.phone = phone;
	}

	@Override
	protected String buildRequestParams() {
		String params = null;

		// 构造json格式的字符串
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("sjh", phone);
			jsonObj.put("method", "getCode");
			Logger.logInfo("GetCodeAsyncTask", "获取验证码发送:" + jsonObj.toString());
			params = jsonObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// null is returned only if building the JSON fails.
		return params;
	}

	@Override
	protected void onSuccess(String resultStr) {
		try {
			JSONObject rootObj = new JSONObject(resultStr);
			// A reply without code throws here and is only printed, so no toast appears.
			String result = rootObj.getString("code");

			if ("0".equals(result)) {// 0代表验证码已发送
				ToastUtils.showShort(context, "验证码已发送");
			} else {
				ToastUtils.showShort(context, "获取验证码失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
