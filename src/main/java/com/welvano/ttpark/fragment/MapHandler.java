/*
 * Main-thread Handler that, on message 1, re-binds the visible detail card with the GarageBean
 * stored under garageBean in the selected marker's extra info.
 */
package com.welvano.ttpark.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welvano.ttpark.bean.GarageGsonBean.GarageBean;

/**
 * 地图页的Handler：定时刷新（what == 1）后在主线程重新绑定正在显示的车场卡片
 */
class MapHandler extends Handler {

    final MapFragment fragment;

    MapHandler(MapFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // 其他消息忽略；页面销毁后不再处理
        if (msg.what != 1 || fragment.mapView == null) {
            return;
        }
        // Nothing happens unless a card is showing and the selected marker carries extra info with
        // a bean.
        if (fragment.cardVisible && fragment.selectedMarker != null
                && fragment.selectedMarker.getExtraInfo() != null) {
            GarageBean bean = (GarageBean) fragment.selectedMarker.getExtraInfo().get("garageBean");
            if (bean != null) {
                fragment.bindGarageItem(fragment.detailCard, bean);
            }
        }
    }
}
