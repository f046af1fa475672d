/*
 * Adds a status-bar-height tint view to the window's decor view, only on Android 4.4 and later and
 * only when the window already has the translucent status flag. Otherwise tintView stays null and
 * both setters do nothing.
 */
package com.welvano.ttpark.manager;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 状态栏着色：4.4及以上透明状态栏时，在状态栏位置放一个着色的View
 */
public class StatusBarHelper {
	private View tintView;

	public StatusBarHelper(Activity activity) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			return;
		}
		Window window = activity.getWindow();
		if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == 0) {
			return;
		}
		int height = 0;
		// The height comes from the platform dimen status_bar_height; if it cannot be found the
		// view is 0 pixels tall.
		int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			height = activity.getResources().getDimensionPixelSize(resourceId);
		}
		tintView = new View(activity);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP);
		tintView.setLayoutParams(params);
		// It starts hidden until setTintEnabled(true) is called.
		tintView.setVisibility(View.GONE);
		((ViewGroup) window.getDecorView()).addView(tintView);
	}

	/** 显示或隐藏着色 */
	public void setTintEnabled(boolean enabled) {
		if (tintView != null) {
			tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
		}
	}

	/** 着色资源 */
	public void setTintResource(int resId) {
		if (tintView != null) {
			tintView.setBackgroundResource(resId);
		}
	}
}
