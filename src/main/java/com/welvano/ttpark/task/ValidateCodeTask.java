/*
 * Checks a phone verification code during registration. The request carries the phone, the code as
 * valecode and the validate method. On code 0 it opens SelectCarNumActivity for a result, passing
 * the phone, car number and validation code as extras. On any other code it shows a toast.
 */
package com.welvano.ttpark.task;

import android.content.Intent;

import com.welvano.ttpark.activity.RegisterActivity;
import com.welvano.ttpark.activity.SelectCarNumActivity;
import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 校验验证码
 * 
 */
public class ValidateCodeTask extends BaseHttpTask {

	private String phone;
	private String validateCode;
	private RegisterActivity activity;
	private String carNum;

	public ValidateCodeTask(RegisterActivity activity, String carNum, String phone, String validateCode) {
		super(activity);

		this.activity = activity;
		this.phone = phone;
		this.validateCode = validateCode;
		this.carNum = carNum;
	}

	@Override
	protected String buildRequestParams() {
		String params = null;

		// 构造json格式的字符串
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("", phone);
			jsonObj.put("valecode", validateCode);
			jsonObj.put("method", "validate");
			params = jsonObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return params;
	}

	@Override
	protected void onSuccess(String resultStr) {
		JSONObject rootObj;
		try {
			rootObj = new JSONObject(resultStr);
			String result = rootObj.getString("code");

			if ("0".equals(result)) {// 0代表验证码正确
				Intent intent = new Intent(context, SelectCarNumActivity.class);
				intent.putExtra("phone", phone);
				intent.putExtra("", carNum);
				intent.putExtra("validateCode", validateCode);
				// Started for a result with request code 0, so RegisterActivity receives the
				// outcome of the car number step.
				activity.startActivityForResult(intent, 0);
			} else {
				ToastUtils.showShort(activity, "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
