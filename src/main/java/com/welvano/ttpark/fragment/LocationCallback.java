/*
 * Handles each Baidu location fix for MapFragment: stores the position and city on the fragment,
 * feeds the my-location layer, and on the first fix only moves the map there and calls
 * centerOnFirstFix.
 */
package com.welvano.ttpark.fragment;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.MapUtils;

/**
 * 地图页定位监听：记录当前位置和城市，更新我的位置，首次定位时移动地图
 */
class LocationCallback implements BDLocationListener {

    final MapFragment fragment;
    // 是否首次定位
    private boolean firstFix = true;

    LocationCallback(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // 页面销毁后不再处理
        if (location == null || fragment.mapView == null) {
            return;
        }
        fragment.currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        // An empty city keeps the last known one instead of clearing it.
        if (!TextUtils.isEmpty(location.getCity())) {
            fragment.city = location.getCity();
        }
        // The heading comes from the fragment, not from this fix.
        MyLocationData data = new MyLocationData.Builder().accuracy(location.getRadius())
                // 方向信息，顺时针0-360
                .direction(fragment.heading).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        fragment.baiduMap.setMyLocationData(data);
        // firstFix belongs to this listener instance, so a new listener moves the map again on its
        // own first fix.
        if (firstFix) {
            firstFix = false;
            MapUtils.moveToLatLng(fragment.currentLocation, fragment.baiduMap);
            fragment.centerOnFirstFix();
        }
        Logger.logInfo("mapFragment", "onReceiveLocation " + fragment.city);
    }
}
