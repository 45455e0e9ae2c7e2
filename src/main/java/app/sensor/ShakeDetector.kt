/*
 * Turns sensor readings into shake events. Each reading is divided by standard gravity, and when
 * the length of the resulting vector exceeds 2.3 g, the registered listener's onShake runs. Every
 * entry point first asks CrashShieldHandler whether this object is marked as crashing and returns
 * early if so. Any Throwable raised inside is handed to that handler instead of propagating.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    private var listener: OnShakeListener? = null

    interface OnShakeListener {
        fun onShake()
    }

    fun setOnShakeListener(listener: OnShakeListener?) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            this.listener = listener
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            // Copied to a local so the null check and the call use one value, even if
            // setOnShakeListener runs in the meantime.
            val listener = listener

            if (listener != null) {
                // Needs at least three values; an event with fewer throws, and the exception goes
                // to CrashShieldHandler.
                val values = event.values
                val x = (values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val y = (values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val z = (values[2] / SensorManager.GRAVITY_EARTH).toDouble()
                // Total acceleration in units of g
                val alpha = sqrt(x * x + y * y + z * z)

                // At rest the length is about 1.0, while a reading of (15, 15, 10) m/s² gives
                // about 2.39 and fires. Every reading above the threshold fires, so one shake can
                // call onShake more than once.
                if (alpha > 2.3) {
                    listener.onShake()
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    companion object
}
