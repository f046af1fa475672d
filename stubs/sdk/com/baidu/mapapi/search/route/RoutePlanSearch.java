// Stand-in for the Baidu search SDK's RoutePlanSearch (Baidu's servers): a driving route is one straight line from start to end with its great-circle length, answered asynchronously on the main thread.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Collections;

import stub.search.Places;

public class RoutePlanSearch {

	private OnGetRoutePlanResultListener listener;

	private RoutePlanSearch() {
	}

	public static RoutePlanSearch newInstance() {
		return new RoutePlanSearch();
	}

	public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
		this.listener = listener;
	}

	public boolean drivingSearch(DrivingRoutePlanOption option) {
		if (option == null) {
			return false;
		}
		final DrivingRouteResult result = new DrivingRouteResult();
		if (option.mFrom == null || option.mTo == null
				|| option.mFrom.getLocation() == null || option.mTo.getLocation() == null) {
			result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		} else {
			RouteNode start = new RouteNode(option.mFrom.getLocation());
			RouteNode end = new RouteNode(option.mTo.getLocation());
			int distance = (int) Math.round(DistanceUtil.getDistance(start.getLocation(), end.getLocation()));
			result.routeLines = Collections.singletonList(new DrivingRouteLine(start, end, distance));
		}
		Places.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetDrivingRouteResult(result);
				}
			}
		});
		return true;
	}

	/** 之后的结果不再送达 */
	public void destroy() {
		listener = null;
	}
}
