/*
 * Receives the compass heading, in degrees, that OrientationListener reports.
 */
package com.welvano.ttpark.sensor;

public interface HeadingListener {
    public void onHeadingChanged(float heading);
}
