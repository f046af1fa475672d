/*
 * Receives Baidu location fixes and stores each non-null one as the activity's currentLatLng,
 * built from its latitude and longitude, and logs the update. A null fix leaves the previous value
 * in place.
 */
package com.welvano.ttpark.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.welvano.ttpark.util.Logger;

public class GarageLocationListener implements BDLocationListener {

    final GarageInfoActivity activity;

    public GarageLocationListener(GarageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {

        if (location != null) {
            activity.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            Logger.logInfo("GarageInfoActivity","onReceiveLocation");
        }
    }
}
