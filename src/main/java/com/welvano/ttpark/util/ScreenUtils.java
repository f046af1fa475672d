/*
 * Returns the default display's width or height in pixels, taken from a DisplayMetrics filled
 * through the WindowManager service of the given context.
 */
package com.welvano.ttpark.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕尺寸工具方法
 */
public class ScreenUtils {

	// 获取屏幕宽度,dm.widthPixels为屏幕的像素宽度。
	public static int getScreenWidth(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
	}

	// 获取屏幕高度
	public static int getScreenHeight(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		// Metrics are read afresh on each call, so they follow the current orientation.
		return dm.heightPixels;
	}

}
