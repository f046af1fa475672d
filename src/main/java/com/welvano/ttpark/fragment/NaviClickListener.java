/*
 * Click handler that opens Baidu map navigation from the fragment's currentLocation to the tapped
 * garage's latitude and longitude.
 */
package com.welvano.ttpark.fragment;

import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.welvano.ttpark.bean.GarageGsonBean.GarageBean;

class NaviClickListener implements View.OnClickListener {

    final MapFragment fragment;
    final GarageBean garage;

    NaviClickListener(MapFragment fragment, GarageBean garage) {
        this.fragment = fragment;
        this.garage = garage;
    }

    @Override
    public void onClick(View v) {
        LatLng endPoint = new LatLng(garage.lat, garage.lng);
        // The start name is left empty and the end name is a fixed label. The start point is
        // whatever currentLocation holds at the moment of the click.
        NaviParaOption para = new NaviParaOption().startName("").startPoint(fragment.currentLocation).endName("我要去的车场").endPoint(endPoint);
        BaiduMapNavigation.openBaiduMapNavi(para, fragment.activity);
    }
}
