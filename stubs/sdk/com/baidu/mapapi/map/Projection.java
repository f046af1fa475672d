// Stand-in for the Baidu Map SDK's Projection: a linear projection around the map's centre at its zoom level.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {

	private final BaiduMap map;

	Projection(BaiduMap map) {
		this.map = map;
	}

	/** 每度经度对应的像素数（256 像素的瓦片，每级放大一倍） */
	static double pixelsPerDegree(float zoom) {
		return 256 * Math.pow(2, zoom) / 360;
	}

	/** 纬度方向的拉伸（墨卡托在中心处的比例） */
	static double latStretch(LatLng centre) {
		return 1 / Math.cos(Math.toRadians(centre.latitude));
	}

	public Point toScreenLocation(LatLng point) {
		MapStatus status = map.getMapStatus();
		double ppd = pixelsPerDegree(status.zoom);
		double x = map.width() / 2.0 + (point.longitude - status.target.longitude) * ppd;
		double y = map.height() / 2.0
				- (point.latitude - status.target.latitude) * ppd * latStretch(status.target);
		return new Point((int) Math.round(x), (int) Math.round(y));
	}
}
