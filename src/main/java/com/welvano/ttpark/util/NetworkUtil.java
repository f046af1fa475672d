package com.welvano.ttpark.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtil {

	/** 是否有可用网络，context为null时返回false */
	public static boolean isNetworkAvailable(Context c) {
		if (c == null) {
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) c.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
