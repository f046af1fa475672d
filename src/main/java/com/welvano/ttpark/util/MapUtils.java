package com.welvano.ttpark.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

public class MapUtils {
	/**
	 * set zoom of Baidu map
	 * @param zoom 缩放比例
	 */
	public static void setZoom(float zoom, BaiduMap map) {
		// Animates to the new zoom instead of jumping.
		map.animateMapStatus(MapStatusUpdateFactory.zoomTo(zoom));
	}
	
	/**
	 * set center of Baidu map
	 * @param center 中心点经纬度
	 */
	public static void moveToLatLng(LatLng center, BaiduMap map) {
		// Only the centre changes; the zoom stays as is.
		map.animateMapStatus(MapStatusUpdateFactory.newLatLng(center));
	}	
}
