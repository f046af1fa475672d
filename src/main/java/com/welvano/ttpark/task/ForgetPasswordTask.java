/*
 * Resets a forgotten password using the phone number, validation code and new password.
 * buildRequestParams builds the forgetPw JSON and logs a copy with mm removed. On code 0,
 * onSuccess opens LoginActivity, shows a toast and finishes ForgetPasswordActivity. For any other
 * code it first calls onFailure, which only defers to BaseHttpTask. It then shows a toast chosen
 * by code: 1026, 1009 for a wrong phone number, or a default message.
 */
package com.welvano.ttpark.task;

import android.content.Intent;

import com.google.gson.Gson;
import com.welvano.ttpark.activity.ForgetPasswordActivity;
import com.welvano.ttpark.activity.LoginActivity;
import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码验证任务
 * 
 */
public class ForgetPasswordTask extends BaseHttpTask {
	private ForgetPasswordActivity activity;
	private String password;
	private String phone;
	private String validateCode;
	private Gson gson;

	public ForgetPasswordTask(ForgetPasswordActivity activity, String phone, String password, String validateCode) {
		super(activity);

		this.activity = activity;
		this.phone = phone;
		this.password = password;
		this.validateCode = validateCode;
		
		gson = new Gson();
	}

	@Override
	protected String buildRequestParams() {
		String params = null;

		// 构造json格式的字符串
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("", phone);
			jsonObj.put("", validateCode);
			jsonObj.put("mm", password);// 密码
			jsonObj.put("method", "forgetPw");
			// 日志中不输出密码和验证码
			JSONObject logObj = new JSONObject(jsonObj.toString());
			logObj.remove("mm");
			logObj.remove("");
			Logger.logInfo("ForgetPasswordAsyncTask", "" + logObj.toString());
			params = jsonObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return params;
	}

	@Override
	protected void onSuccess(String resultStr) {
		try {
			// 解析结果
			JSONObject jsonObj = new JSONObject(resultStr);
			String status = jsonObj.getString("code");

			if ("0".equals(status)) {// 重置密码成功，跳到登录页面

				// 跳转到登录页面
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);

				ToastUtils.showShort(activity, "");

				// Finishing after starting the login screen removes the reset screen from the back
				// stack, so pressing back does not return to it.
				activity.finish();
			} else {// 其他错误提示
				onFailure();
				if ("1026".equals(status)) {
					ToastUtils.showShort(activity, "");
				} else if ("1009".equals(status)) {
					ToastUtils.showShort(activity, "手机号码错误");
				} else {
					ToastUtils.showShort(activity, "");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onFailure() {
		super.onFailure();
	}
}
