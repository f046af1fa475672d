package com.welvano.ttpark.fragment;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.welvano.ttpark.util.ToastUtils;

class PoiSearchListener implements OnGetPoiSearchResultListener {
    final MapFragment fragment;

    PoiSearchListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        String name = poiDetailResult.getName();
        ToastUtils.showShort(fragment.activity, name);
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            PoiResultOverlay poi = new PoiResultOverlay(fragment,fragment.baiduMap);
            poi.setData(poiResult);
            fragment.poiOverlay = poi;
            fragment.baiduMap.setOnMarkerClickListener(poi);
            poi.addToMap();
            poi.zoomToSpan();
        }
    }
}
