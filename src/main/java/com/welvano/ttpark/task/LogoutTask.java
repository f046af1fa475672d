/*
 * Sends a logout request built once in the constructor with the saved authKey and method logout;
 * the reply is only logged, whatever its code.
 */
package com.welvano.ttpark.task;

import android.app.Activity;

import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户注销
 * 
 */
public class LogoutTask extends BaseHttpTask {

	public LogoutTask(Activity activity) {
		// 界面随即关闭，提示用应用的Context
		super(activity.getApplicationContext());
		// 登录凭证在构造时取出：执行后保存的数据马上被清除
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("authKey", PrefsUtils.getString(activity, "authKey", ""));
			jsonObj.put("method", "logout");
			requestParams = jsonObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected String buildRequestParams() {
		// The same prebuilt string is returned on every call.
		return requestParams;
	}

	@Override
	protected void onSuccess(String resultStr) {
		Logger.logInfo("LogoutTask", "注销返回:" + resultStr);
	}
}
