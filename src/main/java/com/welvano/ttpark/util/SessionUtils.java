package com.welvano.ttpark.util;

import android.content.Context;

import java.util.Calendar;

/** 
 * 会话管理帮助类
 */
public class SessionUtils {

	/**
	 * 保存会话
	 * @param c context
	 * @param user username 用户名
	 * @param psw password 密码
	 */
	public static void saveLogin(Context c, String user, String psw) {
		// Saving resets the 30-day login window.
		PrefsUtils.putLong2(c, "login_time", System.currentTimeMillis());
		PrefsUtils.putString2(c, "username", user);
		PrefsUtils.putString2(c, "userpsw", psw);
	}
	
	/**
	 * 判断是否登录，30天内有登录过
	 * @param c context
	 * @return true for login
	 */
	public static boolean isLoggedIn(Context c) {
		// 0 means never saved; epoch plus 30 days has long passed, so the result is false.
		long login = PrefsUtils.getLong(c, "login_time", 0);
		Calendar dt = Calendar.getInstance();
		dt.setTimeInMillis(login);
		// Adds 30 calendar days in the local time zone, which is not always exactly 30 × 24 hours.
		dt.add(Calendar.DAY_OF_MONTH, 30);
		long milli = dt.getTimeInMillis();
		long current = System.currentTimeMillis();
		if (current <= milli)
			return true;
		else
			return false;
	}
	
	/**
	 * 获取用户名
	 * @param c context
	 * @return empty string if none saved
	 */
	public static String getUsername(Context c) {
		return PrefsUtils.getString(c, "username", "");
	}
	
	public static String getPassword(Context c) {
		return PrefsUtils.getString(c, "userpsw", "");
	}
}
