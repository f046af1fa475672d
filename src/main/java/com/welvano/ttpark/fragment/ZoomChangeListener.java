/*
 * Stores each heading value reported through HeadingListener in the MapFragment's heading field,
 * overwriting the previous value.
 */
package com.welvano.ttpark.fragment;

import com.welvano.ttpark.sensor.HeadingListener;

class ZoomChangeListener implements HeadingListener {
    final MapFragment fragment;

    ZoomChangeListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeadingChanged(float heading) {
        fragment.heading = heading;
    }
}
