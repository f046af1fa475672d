/*
 * Checks whether a car number is already registered, then continues the flow that started it. The
 * request carries register.cphm. On code 0 the task chains through TaskExecutor: to RegisterTask
 * when started from SelectCarNumActivity, or to ModifyCarNumTask when started from
 * AddCarNumActivity. ModifyCarNumTask receives the current AppState car numbers joined, plus the
 * new number. Any other code shows a toast that the number is already taken.
 */
package com.welvano.ttpark.task;

import android.content.Context;

import com.welvano.ttpark.activity.AddCarNumActivity;
import com.welvano.ttpark.activity.SelectCarNumActivity;
import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.bean.RegisterBean;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.state.AppState;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.StringUtil;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证车牌号
 * 
 */
public class CarNumVerifyTask extends BaseHttpTask {

	/**
	 * The default instance lets the carNum constructor set cphm directly; the RegisterBean
	 * constructor replaces it with the caller's bean.
	 */
	private RegisterBean register = new RegisterBean();
	private Context context2;
	
	public CarNumVerifyTask(Context context, RegisterBean register) {
		super(context);
		this.context2 = context;
		this.register = register;
	}
	
	public CarNumVerifyTask(Context context, String carNum) {
		super(context);
		this.context2 = context;
		this.register.cphm = carNum;
	}

	@Override
	protected String buildRequestParams() {
		String params = null;

		// 构造json格式的字符串
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("", register.cphm);
			jsonObj.put("method", "");
			Logger.logInfo("CarNumVerifyAsyncTask", "验证车牌号唯一性发送:" + jsonObj.toString());
			params = jsonObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return params;
	}

	@Override
	protected void onSuccess(String resultStr) {
		Logger.logInfo("CarNumVerifyAsyncTask", "" + resultStr);
		JSONObject rootObj;
		try {
			rootObj = new JSONObject(resultStr);
			String result = rootObj.getString("code");
			
			if ("0".equals(result)) {// 0代表未注册，可以注册
				if (context2 instanceof SelectCarNumActivity) {
					TaskExecutor.execute(new RegisterTask(context2, register), "", context2);
				} else if (context2 instanceof AddCarNumActivity) {
					// Reads the car numbers held in AppState, which UserInfoTask fills, so the
					// change is built on the list last loaded.
					TaskExecutor.execute(new ModifyCarNumTask(context2, StringUtil.joinCarNums(AppState.getCarNums()), register.cphm), "", context2);
				}
				
				
			} else {
				ToastUtils.showShort(context2, "该车牌号已经被注册");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
