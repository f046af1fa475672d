package com.welvano.ttpark.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtils {

	/** dp转px */
	public static int dp2px(Context c, float dp) {
		float density = c.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}
}
