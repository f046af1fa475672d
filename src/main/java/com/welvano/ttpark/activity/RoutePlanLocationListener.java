/*
 * Feeds each Baidu location fix into the route-plan map as the user's location marker, using the
 * compass heading as its direction, and saves the position as currentLatLng. The first usable fix
 * also centers the map there and calls searchRoute, so one listener asks for a route only once.
 */
package com.welvano.ttpark.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.welvano.ttpark.util.Logger;

/**
 * 
 * Desc: 定位监听
 */
public class RoutePlanLocationListener implements BDLocationListener {

	final RoutePlanActivity activity;
	private boolean firstLocate;

	/**
	 * @param routePlanActivity
	 */
	public RoutePlanLocationListener(RoutePlanActivity routePlanActivity) {
		activity = routePlanActivity;
		firstLocate = true;
	}

	@Override
	public void onReceiveLocation(BDLocation bdLocation) {
		// Fixes are dropped when the activity has no locationClient.
		if (bdLocation == null || activity.locationClient == null) {
			return;
		}
		MyLocationData data = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
				// 此处设置开发者获取到的方向信息，顺时针0-360
				.direction(activity.heading).latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude())
				.build();
		activity.baiduMap.setMyLocationData(data);
		this.activity.currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
		// firstLocate starts true in the constructor and is cleared before centering, so later
		// fixes only move the marker.
		if (firstLocate) {
			this.firstLocate = false;
			MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(this.activity.currentLatLng);

			activity.baiduMap.setMapStatus(status);
			activity.searchRoute();
		}

		Logger.logInfo("RoutePlanActivity", "onReceiveLocation");
	}

}
