package com.welvano.ttpark.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.welvano.ttpark.activity.HomeActivity;
import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.bean.RegisterBean;
import com.welvano.ttpark.state.AppState;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.SessionUtils;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册
 * 
 */
public class RegisterTask extends BaseHttpTask {

	private RegisterBean register;
	private Gson gson = new Gson();

	public RegisterTask(Context context, RegisterBean register) {
		super(context);
		this.register = register;
	}

	@Override
	protected String buildRequestParams() {
		register.method = "register";
		String params = gson.toJson(register);

		// 日志中不输出密码
		try {
			JSONObject logObj = new JSONObject(params);
			logObj.remove("mm");
			Logger.logInfo("RegisterAsyncTask", "注册发送:" + logObj.toString());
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

			if ("0".equals(result)) {// 0代表注册成功，直接登录
				SessionUtils.saveLogin(context, register.sjh, register.mm);
				PrefsUtils.putString2(context, "authKey", rootObj.optString("authKey"));
				PrefsUtils.putString2(context, "list_car_num", register.cphm);
				PrefsUtils.putString2(context, "default_car_num", register.cphm);
				AppState.setCarNums(new String[] { register.cphm });

				// 进入主页，清空注册流程的页面
				Intent intent = new Intent(context, HomeActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				if (context instanceof Activity) {
					((Activity) context).setResult(Activity.RESULT_OK);
					((Activity) context).finish();
				}
			} else if ("1026".equals(result)) {
				ToastUtils.showShort(context, "验证码错误");
			} else if ("1009".equals(result)) {
				ToastUtils.showShort(context, "该手机号已注册");
			} else {
				ToastUtils.showShort(context, "注册失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
