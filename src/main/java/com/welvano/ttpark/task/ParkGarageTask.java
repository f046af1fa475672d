/*
 * Loads all parking garages for MapFragment. The request carries authKey and the parkingGarageInfo
 * method, with authKey stripped from the logged copy. On code 0 Gson maps the response to
 * GarageGsonBean, and its garageList goes to setGarages. On any other code, or on failure, a toast
 * is shown and centerOnFirstFix is called, so the map still positions itself without garage data.
 */
package com.welvano.ttpark.task;

import com.google.gson.Gson;
import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.bean.GarageGsonBean;
import com.welvano.ttpark.fragment.MapFragment;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取停车场信息
 * 
 */
public class ParkGarageTask extends BaseHttpTask {

	private MapFragment mapFragment;
	private Gson gson;


	public ParkGarageTask(MapFragment mapFragment) {
		super(mapFragment.getActivity());
		this.mapFragment = mapFragment;
		
		gson = new Gson();
	}

	@Override
	protected String buildRequestParams() {
		String params = null;

		// 构造json格式的字符串
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("authKey", PrefsUtils.getString(context, "authKey", ""));
			jsonObj.put("method", "parkingGarageInfo");
			// 日志中不输出登录凭证
			JSONObject logObj = new JSONObject(jsonObj.toString());
			logObj.remove("authKey");
			Logger.logInfo("GetParkGarageAsyncTask", "获取所有车场发送:" + logObj.toString());
			params = jsonObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return params;
	}

	@Override
	protected void onSuccess(String resultStr) {
		Logger.logInfo("GetParkGarageAsyncTask", "获取所有车场返回:" + resultStr);
		JSONObject rootObj;
		try {
			rootObj = new JSONObject(resultStr);
			// A missing code field throws JSONException, which is only printed, so neither
			// setGarages nor centerOnFirstFix runs in that case.
			String status = rootObj.getString("code");

			if ("0".equals(status)) {
				GarageGsonBean garageGsonBean = gson.fromJson(resultStr, GarageGsonBean.class);
				mapFragment.setGarages(garageGsonBean.garageList);
			} else {
				ToastUtils.showShort(context, "");
				mapFragment.centerOnFirstFix();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure() {
		ToastUtils.showShort(context, "");
		mapFragment.centerOnFirstFix();
	}
	
}
