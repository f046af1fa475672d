/*
 * Receives Baidu POI search results for the MapFragment. A result without errors is drawn as a
 * PoiResultOverlay, stored in the fragment's poiOverlay and registered as the map's marker click
 * listener. A detail result is shown as a toast with its name.
 */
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
        ToastUtils.showShort(fragment.activity, poiDetailResult.getName());
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Results with any error code are dropped silently, and the previous overlay stays as it
        // was.
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            PoiResultOverlay overlay = new PoiResultOverlay(fragment,fragment.baiduMap);
            overlay.setData(poiResult);
            fragment.poiOverlay = overlay;
            // From here on, marker taps on this map are routed to the new overlay.
            fragment.baiduMap.setOnMarkerClickListener(overlay);
            overlay.addToMap();
            // Fits the map view to the overlay's markers, which is why it must come after
            // addToMap.
            overlay.zoomToSpan();
        }
    }
}
