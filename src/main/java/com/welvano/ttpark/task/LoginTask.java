/*
 * Logs in with phone and password; on reply code "0" it saves the session and the returned
 * authKey, opens HomeActivity and closes the current activity. Any other code shows an error
 * toast, and that case and onFailure both go through toLoginPage, which leaves LoginActivity where
 * it is.
 */
package com.welvano.ttpark.task;

import android.app.Activity;
import android.content.Intent;

import com.welvano.ttpark.activity.HomeActivity;
import com.welvano.ttpark.activity.LoginActivity;
import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.SessionUtils;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录（登录页和欢迎页的自动登录共用）
 * 
 */
public class LoginTask extends BaseHttpTask {

	private Activity activity;
	private String phone;
	private String password;

	public LoginTask(Activity activity, String phone, String password) {
		super(activity);

		this.activity = activity;
		this.phone = phone;
		this.password = password;
	}

	@Override
	protected String buildRequestParams() {
		String params = null;

		// 构造json格式的字符串
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("sjh", phone);
			jsonObj.put("mm", password);
			jsonObj.put("method", "login");
			// 日志中不输出密码
			JSONObject logObj = new JSONObject(jsonObj.toString());
			logObj.remove("mm");
			Logger.logInfo("LoginAsyncTask", "登录发送:" + logObj.toString());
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

			if ("0".equals(result)) {// 0代表登录成功
				// 保存会话和登录凭证
				SessionUtils.saveLogin(context, phone, password);
				// optString stores an empty string if the reply has no authKey.
				PrefsUtils.putString2(context, "authKey", rootObj.optString("authKey"));

				// 跳转到主页
				Intent intent = new Intent(activity, HomeActivity.class);
				activity.startActivity(intent);
				// Finishing after starting HomeActivity removes this page, so Back does not return
				// to it.
				activity.finish();
			} else {
				ToastUtils.showShort(activity, "用户名或密码错误");
				toLoginPage();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onFailure() {
		// super.onFailure runs first, then the redirect.
		super.onFailure();
		toLoginPage();
	}

	/**
	 * 自动登录失败时进入登录页，登录页自己则留在原处
	 */
	private void toLoginPage() {
		if (!(activity instanceof LoginActivity)) {
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
