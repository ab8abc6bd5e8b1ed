/*
 * Turns rotation-vector sensor readings into a compass heading for a listener. start registers for
 * updates at UI rate, and each event is converted to a rotation matrix and then to orientation
 * angles. stop unregisters the listener. The two arrays are reused across events, so no allocation
 * happens per reading.
 */
package com.belterix.ftjj.sensor;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 方向传感器：由旋转矢量传感器算出手机朝向（0~360 度，正北为 0）。设备没有该传感器时不回调。
 */
public class OrientationSensor implements SensorEventListener {

    private final SensorManager sensorManager;
    private OrientationListener listener;
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];

    public OrientationSensor(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnOrientationListener(OrientationListener listener) {
        this.listener = listener;
    }

    public void start() {
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        SensorManager.getOrientation(rotation, orientation);
        // orientation[0] is the azimuth in radians, from -π to π, so the degrees fall between -180
        // and 180. Adding 360 and taking the remainder maps -90 to 270 and leaves 45 as 45.
        float degree = (float) Math.toDegrees(orientation[0]);
        if (listener != null) {
            listener.onOrientationChanged((degree + 360) % 360);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OrientationListener {
        void onOrientationChanged(float degree);
    }
}
