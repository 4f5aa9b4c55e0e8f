/*
 * Reports MovementDetectorRisk when neither the accelerometer nor the gyroscope has shown movement
 * for thirty minutes. startMonitor registers for whichever of the two sensors exists and always
 * returns true, so startCheck arms the countdown at once. Each sensor event that shows movement
 * records the time and restarts the countdown. When the countdown expires, run marks the result
 * handled, sets it true and passes it to the listener. lastMoveTime is the shared state that links
 * event filtering to the reset.
 */
package com.zx.sercurity;

import app.risk.RiskResult;
import app.risk.AsyncRiskListener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 使用设备移动检测作为风控监测器，设备静止超过时间阈值时上报风险。
 * 与{@link BatteryRiskCountDown}类似，属于{@link CountDownAsyncRiskControl}的实现类
 */
public class MovementDetectorRiskCountDown extends CountDownAsyncRiskControl<Boolean> implements SensorEventListener, Runnable {
    /**
     * Compared with how far the acceleration magnitude departs from standard gravity, in m/s².
     */
    public static final float MOVE_THRESHOLD = 0.5f;   // 检测变化阈值
    /**
     * Compared with the gyroscope's angular speed magnitude, in rad/s.
     */
    public static final float ROTATION_THRESHOLD = 0.1f; // 旋转速度阈值
    public long lastMoveTime = System.currentTimeMillis();
    /**
     * 30 × 60 × 1000 = 1,800,000 ms. As a constant-initialised final field it already holds this
     * value when getDelay is called from the base constructor.
     */
    public final long timeoutMs = 30 * 60 * 1000;
    public SensorManager sensorManager; // 传感器管理器
    public final RiskResult<Boolean> state;

    public MovementDetectorRiskCountDown(AsyncRiskListener listener) {
        super(listener);
        state = new RiskResult<>(ProcessState.IDLE, false, getRiskType(), false);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (callback != null) {
            state.setState(ProcessState.DESTROY);
            callback.onAsyncRiskStateChange(state);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        long now = System.currentTimeMillis();
        long time = lastMoveTime;
        // Events within one second of the last recorded movement are ignored, which limits
        // countdown resets to about one per second while the device moves.
        if (now - time < 1000L) return;
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = values[0], y = values[1], z = values[2];
            float acceleration = (float) Math.sqrt(x * x + y * y + z * z);
            // A device at rest reads roughly gravity. Example: a magnitude of 10.5 gives a delta
            // of about 0.69, above 0.5, so it counts as movement; 9.9 gives about 0.09 and does
            // not.
            float delta = Math.abs(acceleration - SensorManager.GRAVITY_EARTH);
            if (delta > MOVE_THRESHOLD) {
                time = System.currentTimeMillis();
            }
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            float x = values[0], y = values[1], z = values[2];
            float rotation = (float) Math.sqrt(x * x + y * y + z * z);
            if (rotation > ROTATION_THRESHOLD) {
                time = System.currentTimeMillis();
            }
        }
        // diff is positive only when this event found movement. Any such movement updates
        // lastMoveTime and restarts the countdown.
        long diff = time - lastMoveTime;
        if (diff > 0) {
            lastMoveTime = time;
            scheduleCountDown();
        }
    }

    @Override
    public RiskEnum getRiskType() {
        return RiskEnum.MovementDetectorRisk;
    }

    @Override
    public Runnable getTask() {
        return this;
    }

    @Override
    public long getDelay() {
        return timeoutMs;
    }

    @Override
    public boolean startMonitor(Context context) {
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        Sensor mAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);  // 加速度传感器
        Sensor mGyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);       // 陀螺仪传感器
        // A missing sensor is skipped. If neither sensor is present, no events arrive and the
        // countdown simply runs out.
        if (mAccelerometer != null)
            sensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        if (mGyroscope != null)
            sensorManager.registerListener(this, mGyroscope, SensorManager.SENSOR_DELAY_NORMAL);
        if (callback != null) {
            state.setState(ProcessState.RUNNING);
            callback.onAsyncRiskStateChange(state);
        }

        return true;
    }

    @Override
    public void stopMonitor() {
        if (callback != null) {
            state.setState(ProcessState.STOP);
            callback.onAsyncRiskStateChange(state);
        }
    }

    @Override
    public void run() {
        if (callback != null) {
            state.markHandled();
            state.setResult(true);
            callback.onFindAsyncRisk(state);
        }
    }
}
