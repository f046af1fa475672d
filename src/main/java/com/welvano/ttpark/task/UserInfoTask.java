/*
 * Loads the user's profile and spreads it into shared state. The request carries authKey and the
 * personalInfo method. On code 0 the response is mapped to PersonalInfoBean and its cphm string is
 * split into AppState car numbers. The raw list, the first car number as the default, the avatar
 * path and the phone number are then written to preferences. Codes 1000 and 1001 show a toast;
 * other codes do nothing.
 */
package com.welvano.ttpark.task;

import com.google.gson.Gson;
import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.bean.PersonalInfoBean;
import com.welvano.ttpark.fragment.MapFragment;
import com.welvano.ttpark.state.AppState;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.StringUtil;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户的个人信息
 * 
 */
public class UserInfoTask extends BaseHttpTask {

	private MapFragment mapFragment;
	private Gson gson = new Gson();

	public UserInfoTask(MapFragment mapFragment) {
		super(mapFragment.getActivity());
		this.mapFragment = mapFragment;
	}

	@Override
	protected String buildRequestParams() {
		String params = null;

		// 构造json格式的字符串
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("authKey", PrefsUtils.getString(context, "authKey", ""));
			jsonObj.put("method", "personalInfo");
			// 日志中不输出登录凭证
			JSONObject logObj = new JSONObject(jsonObj.toString());
			logObj.remove("authKey");
			Logger.logInfo("GetUserInfoAsyncTask", "获取用户信息发送:" + logObj.toString());
			params = jsonObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return params;
	}

	@Override
	protected void onSuccess(String resultStr) {
		Logger.logInfo("GetUserInfoAsyncTask", "获取用户信息返回:" + resultStr);
		try {
			JSONObject rootObj = new JSONObject(resultStr);
			String result = rootObj.getString("code");

			if ("0".equals(result)) {
				PersonalInfoBean personalInfoGsonBean = gson.fromJson(resultStr, PersonalInfoBean.class);

				// Data is stored only when the bean and its phone number are present, so a
				// response without sjh leaves earlier AppState and preference values in place.
				if (personalInfoGsonBean != null && personalInfoGsonBean.sjh != null) {
					String[] carNums = StringUtil.splitCarNums(personalInfoGsonBean.cphm);
					AppState.setCarNums(carNums);
					PrefsUtils.putString2(context, "list_car_num", personalInfoGsonBean.cphm);
					// The first element of the split list becomes the default car number; with two
					// plates, the first listed one is the default.
					PrefsUtils.putString2(context, "default_car_num", carNums[0]);
					PrefsUtils.putString2(context, "user_avatar", personalInfoGsonBean.tp);
					PrefsUtils.putString2(context, "register_phone_num", personalInfoGsonBean.sjh);
				}
			} else if ("1000".equals(result)) {
				ToastUtils.showShort(context, "");
			} else if ("1001".equals(result)) {
				ToastUtils.showShort(context, "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
