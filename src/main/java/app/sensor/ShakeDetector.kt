package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.errors.ErrorLog
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    private var listener: OnShakeListener? = null

    interface OnShakeListener {
        fun onShake()
    }

    fun setOnShakeListener(listener: OnShakeListener?) {
        if (ErrorLog.isObjectDisabled(this)) {
            return
        }
        try {
            this.listener = listener
        } catch (e: Throwable) {
            ErrorLog.handleThrowable(e, this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (ErrorLog.isObjectDisabled(this)) {
            return
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (ErrorLog.isObjectDisabled(this)) {
            return
        }
        try {
            val listener = listener

            if (listener != null) {
                val values = event.values
                val x = (values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val y = (values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val z = (values[2] / SensorManager.GRAVITY_EARTH).toDouble()
                // Total acceleration in units of g
                val alpha = sqrt(x * x + y * y + z * z)

                if (alpha > 2.3) {
                    listener.onShake()
                }
            }
        } catch (e: Throwable) {
            ErrorLog.handleThrowable(e, this)
        }
    }

    companion object
}
