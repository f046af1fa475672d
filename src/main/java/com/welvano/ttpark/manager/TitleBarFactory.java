/*
 * Builds a tinted status bar for an activity in one call.
 */
package com.welvano.ttpark.manager;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * 为Activity创建着色的状态栏
 */
public class TitleBarFactory {

	public static StatusBarHelper create(int resId, Activity activity) {
		//4.4及以上使用透明状态栏，着色的View才会加上
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// The flag must be set before the helper is built, since its constructor adds no view
			// without it.
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		StatusBarHelper helper = new StatusBarHelper(activity);
		helper.setTintEnabled(true);
		helper.setTintResource(resId);
		return helper;
	}
}
