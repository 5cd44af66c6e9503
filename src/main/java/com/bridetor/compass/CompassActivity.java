/*
 * Shows a compass: onCreate builds a needle image and a degree label and hands them to
 * ModuleScreen with the ad loader that CompassModule registered. onResume registers for the
 * rotation vector sensor, or else for accelerometer and magnetometer, and onPause unregisters, so
 * readings arrive only while the screen is in front. onSensorChanged turns each reading into a
 * rotation matrix, takes the azimuth as the heading, rotates the needle by its negative and shows
 * the rounded degrees.
 */
package com.bridetor.compass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridetor.core.ModuleScreen;

/**
 * Compass screen: a needle pointing north and the heading in degrees, from the rotation vector
 * sensor, or from accelerometer and magnetometer where there is none.
 */
public class CompassActivity extends AppCompatActivity implements SensorEventListener {

    /**
     * Latest accelerometer and magnetometer readings, kept between events because each event
     * carries only one sensor; the two flags mark whether each has arrived yet.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    private SensorManager sensors;
    // Package-private so that tests can read them.
    ImageView needle;
    TextView degrees;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sensors = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // The needle bitmap and its view are 220 dp square; at density 3 that is 660 px.
        int size = (int) (220 * getResources().getDisplayMetrics().density);
        needle = new ImageView(this);
        needle.setImageBitmap(needleBitmap(size));
        degrees = new TextView(this);
        degrees.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        degrees.setGravity(Gravity.CENTER);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(needle, new LinearLayout.LayoutParams(size, size));
        content.addView(degrees);
        ModuleScreen.show(this, "Compass", content, CompassModule.loader);
    }

    @Override protected void onResume() {
        super.onResume();
        Sensor rotation = sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (rotation != null) {
            sensors.registerListener(this, rotation, SensorManager.SENSOR_DELAY_UI);
        } else {
            register(Sensor.TYPE_ACCELEROMETER);
            register(Sensor.TYPE_MAGNETIC_FIELD);
        }
    }

    @Override protected void onPause() {
        sensors.unregisterListener(this);
        super.onPause();
    }

    /** Turns the needle to north and shows the heading. */
    @Override public void onSensorChanged(SensorEvent event) {
        // A 3x3 rotation matrix held as nine floats, which getOrientation reads.
        float[] matrix = new float[9];
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(matrix, event.values);
        } else {
            if (type == Sensor.TYPE_ACCELEROMETER) {
                System.arraycopy(event.values, 0, gravity, 0, 3);
                hasGravity = true;
            } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
                System.arraycopy(event.values, 0, geomagnetic, 0, 3);
                hasGeomagnetic = true;
            }
            // No heading until both sensors have reported, and none while getRotationMatrix fails,
            // as it does when the device is in free fall.
            if (!hasGravity || !hasGeomagnetic
                || !SensorManager.getRotationMatrix(matrix, null, gravity, geomagnetic)) {
                return;
            }
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(matrix, orientation);
        // The azimuth comes in radians from -π to π; adding 360 to its degrees and taking the
        // remainder maps it into 0 to 360, so -90 becomes 270.
        float heading = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
        // The needle turns opposite to the heading so its red tip keeps pointing north: at heading
        // 90 it is rotated by -90 degrees.
        needle.setRotation(-heading);
        // The second % 360 stops a heading of 359.6 from rounding to 360, showing 0 instead.
        degrees.setText(Math.round(heading) % 360 + "\u00b0");
    }

    @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // The heading is shown whatever the accuracy.
    }

    private void register(int type) {
        Sensor sensor = sensors.getDefaultSensor(type);
        if (sensor != null) {
            sensors.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /** A diamond needle: red half pointing up (north), white half down, grey outline. */
    private static Bitmap needleBitmap(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Both halves meet on the centre line; half is a tenth of the size, so the diamond is a
        // fifth of the bitmap wide.
        float mid = size / 2f;
        float half = size / 10f;
        Path north = new Path();
        north.moveTo(mid, 0);
        north.lineTo(mid + half, mid);
        north.lineTo(mid - half, mid);
        north.close();
        Path south = new Path();
        south.moveTo(mid, size);
        south.lineTo(mid + half, mid);
        south.lineTo(mid - half, mid);
        south.close();

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        canvas.drawPath(north, paint);
        paint.setColor(Color.WHITE);
        canvas.drawPath(south, paint);
        // The outline is drawn after both fills so neither fill covers it.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.DKGRAY);
        canvas.drawPath(north, paint);
        canvas.drawPath(south, paint);
        return bitmap;
    }
}
