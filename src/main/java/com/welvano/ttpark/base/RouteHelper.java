/*
 * Passes a destination string to whichever MapFragment last attached; the weak reference keeps the
 * helper from holding that fragment alive.
 */
package com.welvano.ttpark.base;

import com.welvano.ttpark.fragment.MapFragment;

import java.lang.ref.WeakReference;

/**
 * 把搜索页选中的目的地交给地图页查找
 */
public class RouteHelper {
	private WeakReference<MapFragment> mapFragment;

	/** 地图页创建时登记 */
	public void attach(MapFragment fragment) {
		mapFragment = new WeakReference<MapFragment>(fragment);
	}

	/** 在地图上查找目的地 */
	public void setDestination(String destination) {
		MapFragment fragment = mapFragment == null ? null : mapFragment.get();
		if (fragment != null) {
			fragment.searchPoi(destination);
		}
	}
}
