/*
 * Wraps the orientation sensor: start fetches the sensor service and registers at UI rate, and
 * stop unregisters. onSensorChanged filters the azimuth readings and passes the new heading to the
 * listener given to setListener.
 */
package com.welvano.ttpark.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 监听方向传感器，方向变化超过 1 度时通知监听者。
 */
public class OrientationListener implements SensorEventListener {
    private Context context;
    private SensorManager sensorManager;
    private Sensor sensor;
    private float lastHeading;
    private HeadingListener listener;

    public OrientationListener(Context context) {
        super();
        this.context = context;
    }

    /**
     * Looks the sensor up on every call; if the device has none, nothing is registered and no
     * headings arrive.
     */
    public void start() {
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager
                    .getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }

        if (sensor != null) {
            sensorManager.registerListener(
                    this,
                    sensor,
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void setListener(HeadingListener listener) {
        this.listener = listener;
    }

    /**
     * Call only after start, because sensorManager is assigned there.
     */
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {


    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float heading = event.values[0];

            // lastHeading starts at 0 and changes only when a value is passed on, so small moves
            // add up: from 10, a reading of 10.8 is dropped but 11.2 is reported. Going from 359.5
            // to 0.2 counts as 359.3 degrees and is reported.
            if (Math.abs(heading - lastHeading) > 1) {
                if (listener != null) {
                    listener.onHeadingChanged(heading);
                }
                // Updated even when no listener is set, so a listener added later is compared
                // against the latest passed value.
                lastHeading = heading;
            }
        }
    }

}
