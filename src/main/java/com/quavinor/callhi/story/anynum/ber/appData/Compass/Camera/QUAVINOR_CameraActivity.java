/*
 * Shows a live camera preview with a compass image on top that rotates to the device heading,
 * along with the heading in degrees and a compass point. onCreate registers this activity as the
 * surface callback and asks for location and camera permissions. surfaceCreated opens the camera
 * and starts the preview, and surfaceDestroyed stops and releases it. If the permission reply
 * arrives after the surface already exists, onRequestPermissionsResult opens the camera then. The
 * orientation sensor listener is registered in onStart and onResume and removed in onPause and
 * onStop. Each sensor event starts its animation from lastAzimuth.
 */
package com.quavinor.callhi.story.anynum.ber.appData.Compass.Camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import location.CameraBackListener;

public class QUAVINOR_CameraActivity extends AppCompatActivity implements SensorEventListener, SurfaceHolder.Callback {
    public static final int zeroValue=0;

    /**
     * Null until surfaceCreated opens it and reset to null in surfaceDestroyed; both
     * surfaceDestroyed and onRequestPermissionsResult rely on null meaning no open camera.
     */
    public Camera camera;

    public ImageView compassImage;
    public TextView headerText;
    /**
     * The angle the compass image was last rotated to, which is the negated heading. The next
     * animation starts from this angle.
     */
    public float lastAzimuth = 0f;
    public SensorManager sensorManager;

    public SurfaceHolder holder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.quavinor_cameraact);

        AdManager.getInstance().showInterstitial(QUAVINOR_CameraActivity.this);

        ((TextView)findViewById(R.id.tvtitle)).setText("Camera Mode");
        ((ImageView)findViewById(R.id.ivback)).setOnClickListener(new CameraBackListener(QUAVINOR_CameraActivity.this,zeroValue));

        SurfaceView cameraView = (SurfaceView) findViewById(R.id.Surface_View);
        findViewById(R.id.relate);

        holder = cameraView.getHolder();
        holder.addCallback(QUAVINOR_CameraActivity.this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        compassImage = (ImageView) findViewById(R.id.CompassimageView);
        headerText = (TextView) findViewById(R.id.tvHeader);

        PackageManager packageManager = getPackageManager();
        // A missing compass only shows a toast; the activity keeps running and still registers for
        // sensor updates.
        if (!(packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS))) {
            String supportstr = getResources().getString(R.string.sensor);
            String without = getResources().getString(R.string.devicehave);
            String notsupport = getResources().getString(R.string.notsuppor);
            Toast.makeText(QUAVINOR_CameraActivity.this, notsupport, Toast.LENGTH_LONG).show();
        }

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Runtime checks apply only from API 23. If any one of the three permissions is missing,
        // all three are requested under code 11, which onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED||checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION}, 11);
            }
        }


    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            // Any failure to open or set up the camera, including missing permission, lands in the
            // outer catch and is only printed. If open itself fails, camera stays null.
            camera = Camera.open();
            // Rotates the preview 90 degrees to suit a portrait layout.
            camera.setDisplayOrientation(90);
            // The parameters are read and written back unchanged.
            Camera.Parameters parameters=camera.getParameters();
            camera.setParameters(parameters);
            // The inner try lets a preview failure leave the camera open, so surfaceDestroyed
            // still releases it.
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                // TODO:Error Message
                System.err.println(e);
            }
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
        // the camera may have failed to open in surfaceCreated
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera=null;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // For TYPE_ORIENTATION, values[0] is the azimuth in degrees. Rounding to a whole number
        // makes the integer range tests below cover every value.
        float degree = Math.round(event.values[0]);
        String direction = "";

        // Eight 45-degree sectors, with N wrapping around 0. For example, 22 gives N, 23 gives NE,
        // 337 gives NW, and 338 or a rounded 360 gives N.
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

        headerText.setText(" " + degree + "°" + direction);
        // Rotates about the image centre from the previous angle to minus the heading, so the dial
        // turns opposite to the device. For example, a heading of 90 rotates the image to -90.
        RotateAnimation ranim = new RotateAnimation(lastAzimuth, -degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ranim.setDuration(210);
        // fillAfter keeps the image at its end angle until the next event moves it.
        ranim.setFillAfter(true);
        compassImage.startAnimation(ranim);

        lastAzimuth = -degree;

    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public final void onStart() {
        super.onStart();
        String start = getResources().getString(R.string.startcom);
        // The same registration is repeated in onResume; unregisterListener(this) in onPause and
        // onStop removes this listener from every sensor.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onStop() {
        super.onStop();
        String stop = getResources().getString(R.string.stopcom);
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The surface may have been created while the request was pending, so open the camera now.
        if (requestCode == 11 && camera == null && holder != null && holder.getSurface().isValid()) {
            surfaceCreated(holder);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
