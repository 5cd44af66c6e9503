/*
 * Tests that CompassActivity loads both ad containers once on setup and turns sensor input into a
 * heading. A rotation-vector event and an accelerometer plus magnetic-field pair are each checked
 * against the expected needle rotation and degree text.
 */
package com.bridetor.compass;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.bridetor.RecordingLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    /**
     * Builds a sensor event of the given type carrying the given values.
     */
    private static SensorEvent event(int type, float... values) {
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type)).setValues(values).build();
    }

    @Test public void sensorEventsTurnNeedleAndShowHeading() {
        RecordingLoader ads = new RecordingLoader();
        // Registers the module with a counting ad loader. The counts below show that setup fills
        // the top and bottom containers once each.
        new CompassModule.Builder(RuntimeEnvironment.getApplication()).setAdLoader(ads).register();
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        assertEquals(1, ads.top);
        assertEquals(1, ads.bottom);

        // Rotation of -90 degrees about the z axis: the device's top points east.
        float sinHalf = (float) Math.sin(Math.toRadians(-45));
        // The quaternion (0, 0, sin -45°, cos -45°), about (0, 0, -0.7071, 0.7071), is a -90° turn
        // about z.
        float cosHalf = (float) Math.cos(Math.toRadians(-45));
        compass.onSensorChanged(event(Sensor.TYPE_ROTATION_VECTOR, 0, 0, sinHalf, cosHalf));
        // The needle turns by minus the heading: a heading of 90 gives a rotation of -90.
        assertEquals(-90f, compass.needle.getRotation(), 0.01f);
        assertEquals("90\u00b0", compass.degrees.getText().toString());

        // Flat device, magnetic north along its x axis: the top points west.
        compass.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f));
        // The horizontal magnetic part lies along +x, and the vertical -40 does not change the
        // heading.
        compass.onSensorChanged(event(Sensor.TYPE_MAGNETIC_FIELD, 30, 0, -40));
        // The rotation is not wrapped: a heading of 270 gives -270, not 90.
        assertEquals(-270f, compass.needle.getRotation(), 0.01f);
        assertEquals("270\u00b0", compass.degrees.getText().toString());
    }
}
