/*
 * Feeds ShakeDetector synthetic accelerometer events and counts the calls to its listener.
 * accelerate puts the given multiple of Earth's gravity on the x axis and zero on the other two
 * axes.
 */
package app.sensor;

import static org.junit.Assert.*;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class ShakeDetectorTest {

    private int shakes;

    private void accelerate(ShakeDetector detector, float g) {
        detector.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {g * SensorManager.GRAVITY_EARTH, 0, 0})
                .build());
    }

    @Test
    public void shakeAbove2point3gIsReported() {
        ShakeDetector detector = new ShakeDetector();
        detector.setOnShakeListener(() -> shakes++);
        // 3 g is above the 2.3 g threshold named by the test, so the shake is reported once.
        accelerate(detector, 3);
        assertEquals(1, shakes);
        // 1 g stays below the threshold, so the count remains 1.
        accelerate(detector, 1);
        assertEquals(1, shakes);
    }
}
