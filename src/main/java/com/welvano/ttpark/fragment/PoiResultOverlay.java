/*
 * Search-result overlay on the Baidu map: tapping a result shows its name as a toast, while taps
 * on other markers fall through to a fresh MarkerClickListener.
 */
package com.welvano.ttpark.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.welvano.ttpark.util.ToastUtils;

/**
 * 搜索结果覆盖物：点击地点显示其名称，点击车场标记仍打开车场卡片
 */
class PoiResultOverlay extends PoiOverlay {

    final MapFragment fragment;

    PoiResultOverlay(MapFragment fragment, BaiduMap baiduMap) {
        super(baiduMap);
        this.fragment = fragment;
    }

    @Override
    public boolean onPoiClick(int index) {
        // index points into the current search result's POI list.
        PoiInfo poi = getPoiResult().getAllPoi().get(index);
        ToastUtils.showShort(fragment.activity, poi.name);
        // Returning true marks the tap as handled.
        return true;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // 不是搜索结果的标记（车场标记）交给原来的监听
        if (super.onMarkerClick(marker)) {
            return true;
        }
        return new MarkerClickListener(fragment).onMarkerClick(marker);
    }
}
