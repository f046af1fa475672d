/*
 * Handles taps on map markers. It reads the GarageBean stored in the marker's extra info and shows
 * that garage on the MapFragment: it records the selected marker, opens an info window at the
 * garage, binds the garage to both the detail card and the card layout, and offsets the map to its
 * coordinates.
 */
package com.welvano.ttpark.fragment;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.welvano.ttpark.bean.GarageGsonBean.GarageBean;
import com.welvano.ttpark.util.Logger;

class MarkerClickListener implements OnMarkerClickListener {
    final MapFragment fragment;

    MarkerClickListener(MapFragment fragment) {
        this.fragment = fragment;


    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A marker whose extra info has no garageBean entry yields null here and skips every
        // update below.
        GarageBean garageBean = (GarageBean) marker.getExtraInfo().get("garageBean");
        if (garageBean != null) {
            fragment.cardVisible = true;
            fragment.selectedMarker = marker;
            View markerView = fragment.createMarkerView(garageBean);
            LatLng latLng = new LatLng(garageBean.lat, garageBean.lng);
            fragment.showInfoWindow(markerView, latLng, true);
            fragment.detailCard.setVisibility(View.VISIBLE);
            fragment.bindGarageItem(fragment.detailCard, garageBean);
            fragment.cardLayout.setVisibility(View.VISIBLE);
            fragment.bindGarageItem(fragment.cardLayout, garageBean);
            fragment.offsetLocation(garageBean.lat,garageBean.lng);
            Logger.logInfo("marker's garageBean:", garageBean.toString() + " mark:" + marker + " extraInfo:" + marker.getExtraInfo());
        }
        // Returning true reports the tap as handled, including for markers that carry no garage.
        return true;
    }
}
