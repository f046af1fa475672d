/*
 * Receives Baidu route-plan results for the route activity, ignoring walking and transit results.
 * Driving failures and the ambiguous-address case each show a toast; a successful result draws its
 * first route line as a DrivingRouteOverlay, stores it in routeOverlay, sends marker clicks to it
 * and zooms the map to fit it.
 */
package com.welvano.ttpark.activity;

import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.welvano.ttpark.util.ToastUtils;

class RoutePlanResultListener implements OnGetRoutePlanResultListener {

	final RoutePlanActivity activity;

	/**
	 * @param routePlanActivity
	 */
	RoutePlanResultListener(RoutePlanActivity routePlanActivity) {
		activity = routePlanActivity;
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult walkingResult) {
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult transitResult) {
	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult drivingResult) {
		// A null result or any error but the ambiguous address stops here with a "no result" toast.
		if (drivingResult == null || drivingResult.error != SearchResult.ERRORNO.NO_ERROR
				&& drivingResult.error != SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			ToastUtils.showShort(activity.activity, "抱歉，未找到结果");
			return;
		}
		// An ambiguous-address result draws nothing; its toast says the start and end may be too
		// close to plan a route.
		if (drivingResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			ToastUtils.showShort(activity.activity, "可能距离太近了,无法规划路线");
			return;
		}
		if (drivingResult.error == SearchResult.ERRORNO.NO_ERROR) {
			DrivingRouteOverlay overlay = new DrivingRouteOverlay(activity.baiduMap);
			activity.routeOverlay = overlay;
			activity.baiduMap.setOnMarkerClickListener(overlay);
			overlay.setData(drivingResult.getRouteLines().get(0));
			overlay.addToMap();
			overlay.zoomToSpan();
		}
	}

}
