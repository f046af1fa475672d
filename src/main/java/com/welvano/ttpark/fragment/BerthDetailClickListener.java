/*
 * Click handler that opens the BerthDetail screen for one garage. It passes the GarageBean and a
 * ready-made distance string as intent extras, and launches through the fragment's host activity.
 */
package com.welvano.ttpark.fragment;

import android.content.Intent;
import android.view.View;

import com.welvano.ttpark.activity.BerthDetail;
import com.welvano.ttpark.bean.GarageGsonBean.GarageBean;

class BerthDetailClickListener implements View.OnClickListener {
    final MapFragment fragment;
    final GarageBean garage;
    final String distance;

    BerthDetailClickListener(MapFragment fragment, GarageBean garage, String distance) {
        this.fragment = fragment;
        this.garage = garage;
        this.distance = distance;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(fragment.activity, BerthDetail.class);
        // The keys garageBean and distance are the names the receiving screen must use to read
        // these values back; GarageBean has to be Parcelable or Serializable for this putExtra
        // call to compile.
        it.putExtra("garageBean", garage);
        it.putExtra("distance", distance);
        fragment.activity.startActivity(it);
    }
}
