/*
 * Stores each heading from the sensor in the activity's heading field, which
 * RoutePlanLocationListener passes as the direction of location data.
 */
package com.welvano.ttpark.activity;

import com.welvano.ttpark.sensor.HeadingListener;

/**
 *
 * Desc: 方向监听
 */
class RoutePlanCompassListener implements HeadingListener {

    final RoutePlanActivity activity;

    RoutePlanCompassListener(RoutePlanActivity routePlanActivity) {
        activity = routePlanActivity;
    }

    @Override
    public void onHeadingChanged(float heading) {
        activity.heading = heading;
    }
}
