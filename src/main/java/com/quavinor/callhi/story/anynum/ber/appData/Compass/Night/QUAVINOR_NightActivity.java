/*
 * Night-mode compass: a live camera preview with a rotating compass image, the screen dimmed to
 * 10% brightness and the compass tinted through a colour matrix. A light button gets a toggle
 * listener built from this activity. The camera follows the surface callbacks: it opens in
 * surfaceCreated only once camera permission is held, and onRequestPermissionsResult retries the
 * open after the user answers. Orientation events rotate the compass from lastAzimuth and update
 * the heading text; the listener is registered only between onResume and onPause. The location
 * callbacks only build strings, except onLocationChanged, which always throws.
 */
package com.quavinor.callhi.story.anynum.ber.appData.Compass.Night;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.BackButtonListener;
import app.ui.FlashToggleListener;

public class QUAVINOR_NightActivity extends AppCompatActivity implements SensorEventListener, LocationListener, SurfaceHolder.Callback {
    public static final int zeroValue=0;

    public Camera camera;

    public ImageView compassImage,lightButton;

    public TextView headingText;
    public float lastAzimuth = 0f;
    public SensorManager sensorManager;

    public SurfaceHolder holder;
    public boolean nightOn = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.quavinor_nightact);

        AdManager.getInstance().showInterstitial(QUAVINOR_NightActivity.this);

        ((TextView)findViewById(R.id.tvtitle)).setText("Night Mode");
        ((ImageView)findViewById(R.id.ivback)).setOnClickListener(new BackButtonListener(QUAVINOR_NightActivity.this,zeroValue));

        SurfaceView cameraView = (SurfaceView) findViewById(R.id.Surface_View);

        holder = cameraView.getHolder();
        holder.addCallback(QUAVINOR_NightActivity.this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Overrides brightness for this window only. The value runs from 0 to 1, so 0.10 is 10%.
        layoutParams.screenBrightness = 0.10f;
        window.setAttributes(layoutParams);

        compassImage = (ImageView) findViewById(R.id.CompassimageView);
        lightButton = (ImageView) findViewById(R.id.light);

        lightButton.setOnClickListener(new FlashToggleListener(QUAVINOR_NightActivity.this));

        ColorMatrix matrix = new ColorMatrix();
        // A 4x5 row-major colour matrix. Red output is a constant 150 whatever the input, green
        // and blue get 150 added, and alpha is unchanged. Results clamp at 255. For example, black
        // (0,0,0) becomes (150,150,150), and (200,100,50) becomes (150,250,200).
        matrix.set(new float[]
                {
                        0,
                        0,
                        0,
                        0,
                        150,

                        0,
                        1,
                        0,
                        0,
                        150,

                        0,
                        0,
                        1,
                        0,
                        150,

                        0,
                        0,
                        0,
                        1,
                        0
                });
        // The filter is built from a copy of the matrix above.
        ColorMatrix m = new ColorMatrix();
        m.set(matrix);
        compassImage.setColorFilter(new ColorMatrixColorFilter(m));

        headingText = (TextView) findViewById(R.id.tvHeading);
        PackageManager packageManager = getPackageManager();
        // A missing compass only shows a toast; setup continues.
        if (!(packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS))) {
            String supportstr = getResources().getString(R.string.sensor);
            String without = getResources().getString(R.string.devicehave);
            String notsupport = getResources().getString(R.string.notsuppor);
            Toast.makeText(QUAVINOR_NightActivity.this, notsupport, Toast.LENGTH_LONG).show();
        }

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (Build.VERSION.SDK_INT >= 23) {
            // Any one missing permission triggers a request for all three under code 11.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION}, 11);
            }
        }

    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Without camera permission this returns and leaves camera null;
        // onRequestPermissionsResult calls back in once the user has answered.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // There is no catch around open and setup here, so a failure at this step throws out of
        // the surface callback.
        camera = Camera.open();
        camera.setDisplayOrientation(90);
        Camera.Parameters parameters = camera.getParameters();
        camera.setParameters(parameters);
        // Only attaching and starting the preview are guarded; such a failure is printed and the
        // camera stays open for surfaceDestroyed to release.
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            // TODO:Error Message
            System.err.println(e);
        }

    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Needed because surfaceCreated can return without opening the camera.
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // values[0] is the azimuth in degrees, rounded so the integer sector bounds below leave no
        // gaps.
        float degree = Math.round(event.values[0]);
        String direction = "";

        // 45-degree sectors with N wrapping across 0. For example, 67 gives NE and 68 gives E.
        if (degree < 23 || degree > 337) {
            direction = "N";
        } else if (degree > 22 && degree < 68) {
            direction = "NE";
        } else if (degree > 67 && degree < 113) {
            direction = "E";
        } else if (degree > 112 && degree < 158) {
            direction = "SE";
        } else if (degree > 157 && degree < 203) {
            direction = "S";
        } else if (degree > 202 && degree < 248) {
            direction = "SW";
        } else if (degree > 247 && degree < 293) {
            direction = "W";
        } else if (degree > 292 && degree < 338) {
            direction = "NW";
        }

        headingText.setText(" " + degree + "°" + direction);
        // Turns the dial from its last angle to minus the heading about its centre, so a heading
        // of 45 leaves the image at -45.
        RotateAnimation ranim = new RotateAnimation(lastAzimuth, -degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ranim.setDuration(210);
        ranim.setFillAfter(true);
        compassImage.startAnimation(ranim);

        lastAzimuth = -degree;

    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Sensor updates stop whenever the activity is not in the foreground.
        sensorManager.unregisterListener(this);

    }

    @Override
    public final void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onLocationChanged(Location location) {
        String latst = getResources().getString(R.string.lat);
        String longint = getResources().getString(R.string.long1);
        String combine = latst + location.getLatitude() + longint + location.getLongitude();
        // the text is built but has nowhere to go; this always fails
        throw new NullPointerException();
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        String lat = getResources().getString(R.string.lat);
        String sta = getResources().getString(R.string.sta);

    }

    @Override
    public final void onProviderEnabled(String provider) {
        String longt = getResources().getString(R.string.longt);
        String ena = getResources().getString(R.string.ena);

    }

    @Override
    public final void onProviderDisabled(String provider) {

        String lat = getResources().getString(R.string.lat);
        String dis = getResources().getString(R.string.dis);

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code and grant results are ignored. surfaceCreated re-checks camera
        // permission, so a denial leaves camera null. holder is set in onCreate, before any
        // permission request is made.
        if (camera == null && holder.getSurface().isValid()) {
            surfaceCreated(holder);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
