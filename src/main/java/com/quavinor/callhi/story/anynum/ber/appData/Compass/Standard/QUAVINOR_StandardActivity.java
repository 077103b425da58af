/*
 * Shows a live compass. Each orientation-sensor reading is turned into a heading label, such as "
 * 90.0°E", and the compass image is turned by an animation to match. The sensor listener is
 * registered in onResume and removed in onPause, so readings arrive only while the screen is in
 * front. lastAzimuth carries the image's angle from one reading to the next.
 */
package com.quavinor.callhi.story.anynum.ber.appData.Compass.Standard;

import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import y8.StandardBackListener;

public class QUAVINOR_StandardActivity extends AppCompatActivity implements SensorEventListener, LocationListener {

    public static final int zeroValue = 0;
    public SensorManager sensorManager;
    public ImageView compassImage;
    /**
     * Angle in degrees the compass image was last left at. It holds the negated heading and is the
     * start angle of the next animation, so each turn continues from where the image stopped. It
     * starts at 0, unrotated.
     */
    public float lastAzimuth = zeroValue;
    public TextView headerText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.quavinor_standardact);
        AdManager.getInstance().showInterstitial(this);
        ((TextView) findViewById(R.id.tvtitle)).setText("Standard Mode");
        ((ImageView) findViewById(R.id.ivback)).setOnClickListener(new StandardBackListener(this));
        compassImage = (ImageView) findViewById(R.id.CompassimageView);
        headerText = (TextView) findViewById(R.id.tvHeader);
        // When the device reports no compass feature, a long toast is shown, but setup still
        // continues and the sensor is still requested in onResume.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
            getResources().getString(R.string.sensor);
            getResources().getString(R.string.devicehave);
            Toast.makeText(this, getResources().getString(R.string.notsuppor), Toast.LENGTH_LONG).show();
        }
        // Used in onResume and onPause. It must be set here, before the first onResume call.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    public final void onLocationChanged(Location location) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getResources().getString(R.string.lat));
        sb2.append(location.getLatitude());
        sb2.append(getResources().getString(R.string.long1));
        sb2.append(location.getLongitude());
        // There is no view to show the location text in, so this always fails.
        throw null;
    }

    @Override
    public final void onProviderDisabled(String provider) {
        getResources().getString(R.string.lat);
        getResources().getString(R.string.dis);
    }

    @Override
    public final void onProviderEnabled(String provider) {
        getResources().getString(R.string.lat);
        getResources().getString(R.string.ena);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        getResources().getString(R.string.lat);
        getResources().getString(R.string.sta);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering stops sensor callbacks while the activity is in the background. onResume
        // registers again.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME gives frequent updates, so each short rotation animation is quickly
        // replaced by the next.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        String str;
        // For the orientation sensor, values[0] is the azimuth in degrees from north. It is
        // rounded to a whole degree but kept as a float, so 89.6 becomes 90.0 and the text reads "
        // 90.0°".
        float round = (float) Math.round(sensorEvent.values[0]);
        StringBuilder sb = new StringBuilder();
        sb.append(" ");
        sb.append(round);
        sb.append("\u00b0");
        // The circle is split into 45-degree sectors centred on each compass point. For example,
        // 90 fails the N test, fails NE because 90 >= 68, and falls in E because it is above 67
        // and below 113.
        if (round < ((float) 23) || round > ((float) 337)) {
            str = "N";
        } else if (!(round <= ((float) 22) || round >= ((float) 68))) {
            str = "NE";
        } else if (!(round <= ((float) 67) || round >= ((float) 113))) {
            str = "E";
        } else if (!(round <= ((float) 112) || round >= ((float) 158))) {
            str = "SE";
        } else if (!(round <= ((float) 157) || round >= ((float) 203))) {
            str = "S";
        } else if (!(round <= ((float) 202) || round >= ((float) 248))) {
            str = "SW";
        } else {
            // The last two sectors are chosen in one expression: 270 gives "W", 300 gives "NW",
            // and a value matching no sector adds an empty label.
            str = (!(round <= ((float) 247) || round >= ((float) 293)) ? "W" : !(round <= ((float) 292) || round >= ((float) 338)) ? "NW" : "");
        }
        sb.append(str);
        headerText.setText(sb.toString());
        // The image turns about its own centre (0.5, 0.5 relative to itself) from the previous
        // angle to the negated heading. At a heading of 90 it ends at -90, turning the dial
        // counter-clockwise against the device's turn.
        RotateAnimation rotateAnimation = new RotateAnimation(lastAzimuth, -round, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(210);
        // Without fillAfter, the image would jump back to 0 degrees when each 210 ms animation
        // ends.
        rotateAnimation.setFillAfter(true);
        compassImage.startAnimation(rotateAnimation);
        // Saved so the next reading starts its animation from this angle instead of from 0.
        lastAzimuth = -round;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
