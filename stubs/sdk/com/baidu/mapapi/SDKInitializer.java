// Stand-in for the Baidu Map SDK's SDKInitializer (the SDK's jar and native libraries are not available here).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

	/** 无需加载本地库：空操作 */
	public static void initialize(Context context) {
	}
}
