/*
 * Changes the password using the saved authKey, old password mm and new password xmm; code "0"
 * saves the new password for auto-login, toasts and closes the activity, code "1009" reports a
 * wrong old password, and any other code a general failure.
 */
package com.welvano.ttpark.task;

import android.app.Activity;
import android.content.Context;

import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.SessionUtils;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码
 * 
 */
public class ModifyPswTask extends BaseHttpTask {

	private String oldPassword;
	private String newPassword;

	public ModifyPswTask(Context context, String oldPassword, String newPassword) {
		super(context);
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
	}

	@Override
	protected String buildRequestParams() {
		String params = null;
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("authKey", PrefsUtils.getString(context, "authKey", ""));
			jsonObj.put("mm", oldPassword);
			jsonObj.put("xmm", newPassword);
			jsonObj.put("method", "modifyPw");
			params = jsonObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return params;
	}

	@Override
	protected void onSuccess(String resultStr) {
		Logger.logInfo("ModifyPswTask", "修改密码返回:" + resultStr);
		try {
			String result = new JSONObject(resultStr).getString("code");
			// On success the username is read back from the saved session, so only the password
			// part changes.
			if ("0".equals(result)) {
				// 自动登录用新密码
				SessionUtils.saveLogin(context, SessionUtils.getUsername(context), newPassword);
				ToastUtils.showShort(context, "密码修改成功");
				// A non-Activity context gets the toast, but nothing is closed.
				if (context instanceof Activity) {
					((Activity) context).finish();
				}
			} else if ("1009".equals(result)) {
				ToastUtils.showShort(context, "原密码错误");
			} else {
				ToastUtils.showShort(context, "密码修改失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
