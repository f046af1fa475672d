// Stand-in for the Baidu map demo's PoiOverlay (overlayutil is demo source in no artifact): shows a PoiResult's places as markers; a tap on one calls onPoiClick(index).
package com.baidu.mapapi.overlayutil;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay extends OverlayManager {

	private static final int MAX_POI_SIZE = 10;

	private PoiResult mPoiResult;

	public PoiOverlay(BaiduMap baiduMap) {
		super(baiduMap);
	}

	public void setData(PoiResult poiResult) {
		mPoiResult = poiResult;
	}

	public PoiResult getPoiResult() {
		return mPoiResult;
	}

	@Override
	public final List<OverlayOptions> getOverlayOptions() {
		List<OverlayOptions> options = new ArrayList<OverlayOptions>();
		if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
			return options;
		}
		// Every place gets the same pin, whereas the demo gives each marker its own numbered icon.
		BitmapDescriptor icon = pin(0xFFE8453C);
		List<PoiInfo> pois = mPoiResult.getAllPoi();
		for (int i = 0; i < pois.size() && i < MAX_POI_SIZE; i++) {
			if (pois.get(i).location == null) {
				continue;
			}
			Bundle bundle = new Bundle();
			bundle.putInt("index", i);
			options.add(new MarkerOptions().icon(icon).extraInfo(bundle).position(pois.get(i).location));
		}
		return options;
	}

	/** 点击第 i 个地点；返回是否已处理 */
	public boolean onPoiClick(int i) {
		return false;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		if (!mOverlayList.contains(marker) || marker.getExtraInfo() == null
				|| !marker.getExtraInfo().containsKey("index")) {
			return false;
		}
		return onPoiClick(marker.getExtraInfo().getInt("index"));
	}
}
