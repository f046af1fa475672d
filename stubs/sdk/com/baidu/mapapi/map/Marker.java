// Stand-in for the Baidu Map SDK's Marker (an icon at a point).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

	LatLng position;
	BitmapDescriptor icon;

	public LatLng getPosition() {
		return position;
	}

	@Override
	public String toString() {
		return "Marker{" + position + ", zIndex=" + zIndex + "}";
	}
}
