// Stand-in for the Baidu search SDK's DrivingRouteLine: here one straight line from start to end.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteNode;

public class DrivingRouteLine {

	private final RouteNode starting;
	private final RouteNode terminal;
	private final int distance;

	DrivingRouteLine(RouteNode starting, RouteNode terminal, int distance) {
		this.starting = starting;
		this.terminal = terminal;
		this.distance = distance;
	}

	public RouteNode getStarting() {
		return starting;
	}

	public RouteNode getTerminal() {
		return terminal;
	}

	/** 路线长度（米） */
	public int getDistance() {
		return distance;
	}
}
