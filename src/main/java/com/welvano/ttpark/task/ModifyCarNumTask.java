/*
 * Uploads the full comma-joined plate list for the account and, on reply code "0", stores it in
 * AppState and preferences, keeps the default plate valid and closes AddCarNumActivity when that
 * is the context.
 */
package com.welvano.ttpark.task;

import android.content.Context;
import android.text.TextUtils;

import com.welvano.ttpark.activity.AddCarNumActivity;
import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.state.AppState;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.StringUtil;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * 修改绑定的车牌号：上传全部车牌（新车牌不为空时加在最后）
 * 
 */
public class ModifyCarNumTask extends BaseHttpTask {

	private String carNums;

	public ModifyCarNumTask(Context context, String carNums, String newCarNum) {
		super(context);
		// Examples: ("A,B", "C") gives "A,B,C"; ("", "C") gives "C"; (null, "") gives an empty
		// string, so an empty or null new plate never adds a stray comma.
		if (TextUtils.isEmpty(newCarNum)) {
			this.carNums = carNums == null ? "" : carNums;
		} else if (TextUtils.isEmpty(carNums)) {
			this.carNums = newCarNum;
		} else {
			this.carNums = carNums + "," + newCarNum;
		}
	}

	@Override
	protected String buildRequestParams() {
		String params = null;
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("authKey", PrefsUtils.getString(context, "authKey", ""));
			jsonObj.put("cphm", carNums);
			jsonObj.put("method", "modifyCarNum");
			params = jsonObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return params;
	}

	@Override
	protected void onSuccess(String resultStr) {
		Logger.logInfo("ModifyCarNumTask", "修改车牌号返回:" + resultStr);
		try {
			String result = new JSONObject(resultStr).getString("code");
			if ("0".equals(result)) {
				// The same string that was sent is split for the in-memory list and saved
				// unchanged under list_car_num.
				String[] plates = StringUtil.splitCarNums(carNums);
				AppState.setCarNums(plates);
				PrefsUtils.putString2(context, "list_car_num", carNums);
				// 默认车牌为空或已不再绑定时，改为第一个
				String defaultCarNum = PrefsUtils.getString(context, "default_car_num", "");
				// For example, with plates [X, Y] and a saved default Z, the default becomes X;
				// with no plates the old default is left alone.
				if (plates.length > 0 && !Arrays.asList(plates).contains(defaultCarNum)) {
					PrefsUtils.putString2(context, "default_car_num", plates[0]);
				}
				ToastUtils.showShort(context, "车牌号修改成功");
				if (context instanceof AddCarNumActivity) {
					((AddCarNumActivity) context).finish();
				}
			} else {
				ToastUtils.showShort(context, "车牌号修改失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
