// Stand-in for the Baidu map demo's DrivingRouteOverlay (overlayutil is demo source in no artifact): shows a DrivingRouteLine as start and end markers joined by a line.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrivingRouteOverlay extends OverlayManager {

	private DrivingRouteLine mRouteLine;

	public DrivingRouteOverlay(BaiduMap baiduMap) {
		super(baiduMap);
	}

	public void setData(DrivingRouteLine routeLine) {
		mRouteLine = routeLine;
	}

	@Override
	public final List<OverlayOptions> getOverlayOptions() {
		List<OverlayOptions> options = new ArrayList<OverlayOptions>();
		if (mRouteLine == null || mRouteLine.getStarting() == null || mRouteLine.getTerminal() == null) {
			return options;
		}
		LatLng start = mRouteLine.getStarting().getLocation();
		LatLng end = mRouteLine.getTerminal().getLocation();
		// A single straight segment joins start and end, whereas the demo draws the route's own
		// path with its step nodes.
		options.add(new PolylineOptions().points(Arrays.asList(start, end)).color(0xAA3A7BE0).width(10));
		options.add(new MarkerOptions().position(start).icon(pin(0xFF2EAD4B)).zIndex(10));
		options.add(new MarkerOptions().position(end).icon(pin(0xFFE8453C)).zIndex(10));
		return options;
	}

	/** 起终点不响应点击 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		return false;
	}
}
