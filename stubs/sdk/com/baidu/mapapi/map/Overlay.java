// Stand-in for the Baidu Map SDK's Overlay (a thing drawn on a BaiduMap).
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {

	BaiduMap map;
	int zIndex;
	private Bundle extraInfo;

	public void setExtraInfo(Bundle extraInfo) {
		this.extraInfo = extraInfo;
	}

	public Bundle getExtraInfo() {
		return extraInfo;
	}

	/** 从地图上移除 */
	public void remove() {
		if (map != null) {
			map.removeOverlay(this);
		}
	}
}
