/*
 * Handles JPush custom messages. The message JSON is parsed into a payload and appended to the
 * notice list kept as JSON in preferences under notice_list. The same four fields are then
 * rebroadcast inside the app. Other broadcast actions, empty messages and null parse results are
 * dropped before anything is stored.
 */
package com.welvano.ttpark.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.welvano.ttpark.bean.NoticeBean;
import com.welvano.ttpark.bean.PayloadBean;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 极光推送自定义消息：保存为停车通知，并通知首页弹出停车开始提示
 */
public class PushReceiver extends BroadcastReceiver {

	/** 首页 ParkStartReceiver 监听的广播 */
	public static final String ACTION_PARK_START = "com.welvano.ttpark.action.PARK_START";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			return;
		}
		String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
		Logger.logInfo("PushReceiver", "收到自定义消息:" + message);
		if (TextUtils.isEmpty(message)) {
			return;
		}
		Gson gson = new Gson();
		PayloadBean payload = gson.fromJson(message, PayloadBean.class);
		if (payload == null) {
			return;
		}

		// 追加到通知列表
		List<NoticeBean> notices = null;
		String json = PrefsUtils.getString(context, "notice_list", "");
		if (!TextUtils.isEmpty(json)) {
			// The type from NoticeListTypeToken lets Gson build NoticeBean elements. A stored
			// value that parses to null is replaced by a new list below.
			notices = gson.fromJson(json, new NoticeListTypeToken(null).getType());
		}
		if (notices == null) {
			notices = new ArrayList<NoticeBean>();
		}
		notices.add(new NoticeBean(payload.carNum, payload.startTime, payload.garageName,
				payload.chargeTime, "1"));
		PrefsUtils.putString2(context, "notice_list", gson.toJson(notices));

		// 通知首页
		Intent parkStart = new Intent(ACTION_PARK_START);
		// Limiting the intent to this app's package keeps the park-start broadcast within the app.
		parkStart.setPackage(context.getPackageName());
		parkStart.putExtra("startTime", payload.startTime);
		parkStart.putExtra("garageName", payload.garageName);
		parkStart.putExtra("carNum", payload.carNum);
		parkStart.putExtra("chargeTime", payload.chargeTime);
		context.sendBroadcast(parkStart);
	}
}
