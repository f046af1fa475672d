/*
 * Click handler that stores the tapped garage's position in the fragment's pendingLocation, then
 * opens RoutePlanActivity with the garage's lat and lng as extras.
 */
package com.welvano.ttpark.fragment;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.welvano.ttpark.activity.RoutePlanActivity;
import com.welvano.ttpark.bean.GarageGsonBean.GarageBean;

class RoutePlanClickListener implements View.OnClickListener {
    final MapFragment fragment;
    final GarageBean garage;

    RoutePlanClickListener(MapFragment fragment, GarageBean garage) {
        this.fragment = fragment;
        this.garage = garage;
    }

    @Override
    public void onClick(View v) {
        fragment.pendingLocation = new LatLng(garage.lat, garage.lng);
        Intent it = new Intent(fragment.activity, RoutePlanActivity.class);
        it.putExtra("lat", garage.lat);
        it.putExtra("lng", garage.lng);
        // Started through the activity with request code 0, so the result is delivered to the
        // activity's onActivityResult rather than the fragment's.
        fragment.activity.startActivityForResult(it, 0);
    }
}
