/*
 * Shows a camera preview with a compass overlay. The SurfaceHolder callbacks open, re-attach and
 * release the camera as the preview surface appears, changes and goes away. Orientation-sensor
 * readings update the heading label and rotate the compass image in the same way as the standard
 * compass. Touch events reuse the open camera: a one-finger release asks for autofocus, and a
 * two-finger move steps the zoom in or out. Every camera use checks camera for null, because
 * opening it can fail and surfaceDestroyed clears it.
 */
package com.quavinor.callhi.story.anynum.ber.appData.Compass.Telescope;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import z8.AutoFocusCallback;
import actions.InfoButtonListener;

public class QUAVINOR_TelescopeActivity extends AppCompatActivity implements SurfaceHolder.Callback, SensorEventListener {

    public static final int zeroValue = 0;
    public SurfaceView surfaceView;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed. It is null before the surface exists,
     * after it is gone, or if opening failed.
     */
    public Camera camera;
    /**
     * Refreshed from the camera at the start of every touch event, so zoom changes build on the
     * camera's current settings.
     */
    public Camera.Parameters cameraParams;
    public ImageView compassImage;
    public TextView headingText;
    public SensorManager sensorManager;
    public SurfaceHolder surfaceHolder;
    /**
     * Last angle given to the compass image, the negated heading. The next rotation starts from
     * it.
     */
    public float lastAzimuth = zeroValue;
    /**
     * Finger distance from the previous two-finger move. It starts at 0, so the first pinch move
     * always counts as spreading.
     */
    public float pinchDistance;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_telescopeact);
        AdManager.getInstance().showInterstitial(this);

        ((TextView) findViewById(R.id.tvtitle)).setText("Telescope Mode");
        ((ImageView) findViewById(R.id.ivback)).setOnClickListener(new InfoButtonListener(this, 0));
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relt);
        surfaceHolder = surfaceView.getHolder();
        // Registers this activity to receive surfaceCreated, surfaceChanged and surfaceDestroyed,
        // which drive the camera's lifecycle.
        surfaceHolder.addCallback(this);
        // Sets the push-buffer surface type that camera preview uses.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        compassImage = (ImageView) findViewById(R.id.imageViewCompass);
        headingText = (TextView) findViewById(R.id.tvHeading);
        // Without a compass feature only a toast is shown. The camera preview and the rest of
        // setup still run.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
            Toast.makeText(QUAVINOR_TelescopeActivity.this, "Couldn't support your device, You have no Compass Sensors", Toast.LENGTH_LONG).show();
        }
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }


    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registration is also done in onStart, and removal is done in both onPause and onStop.
        // The listener is registered while the activity is visible and removed as it leaves.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }


    @Override
    public final void onStart() {
        super.onStart();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onStop() {
        super.onStop();
        sensorManager.unregisterListener(this);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (camera != null) {
            // Reads fresh parameters whenever a camera is open. If none is open, cameraParams
            // keeps its previous value, but every branch that uses it also checks camera.
            cameraParams = camera.getParameters();
        }
        int action = motionEvent.getAction();
        // One finger: only a release (ACTION_UP) does anything. All single-pointer events are
        // consumed by returning true.
        if (motionEvent.getPointerCount() <= 1) {
            if (action == MotionEvent.ACTION_UP && camera != null) {
                Camera.Parameters parameters = cameraParams;
                int findPointerIndex = motionEvent.findPointerIndex(motionEvent.getPointerId(zeroValue));
                float x = motionEvent.getX(findPointerIndex);
                float y = motionEvent.getY(findPointerIndex);
                List<String> supportedFocusModes = parameters.getSupportedFocusModes();
                // Autofocus is requested only when the camera lists FOCUS_MODE_AUTO among its
                // focus modes. Devices that report no list are skipped.
                if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    camera.autoFocus(new AutoFocusCallback());
                }
            }
            return true;
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            return true;
        } else {
            if (action != MotionEvent.ACTION_MOVE || camera == null || !cameraParams.isZoomSupported()) {
                return true;
            }
            // Any autofocus in progress is stopped before the zoom is changed.
            camera.cancelAutoFocus();
            Camera.Parameters parameters2 = cameraParams;
            if (camera == null) {
                return true;
            }
            // The zoom index is kept between 0 and getMaxZoom(), stepping one unit per move event.
            int maxZoom = parameters2.getMaxZoom();
            int zoom = parameters2.getZoom();
            // Pinch zoom: compare the finger distance with the previous one
            float distance = (float) Math.sqrt((double) (((motionEvent.getX(zeroValue) - motionEvent.getX(1)) * (motionEvent.getX(zeroValue) - motionEvent.getX(1))) + ((motionEvent.getY(zeroValue) - motionEvent.getY(1)) * (motionEvent.getY(zeroValue) - motionEvent.getY(1)))));
            // Fingers moving apart zoom in and moving together zoom out. For example, a distance
            // of 300 after 280 raises the zoom by 1 unless it is already at the maximum. An equal
            // distance leaves it unchanged.
            if (distance > pinchDistance) {
                if (zoom < maxZoom) {
                    zoom++;
                }
            } else if (distance < pinchDistance && zoom > 0) {
                zoom--;
            }
            // The distance is stored even when the zoom is at a limit, so the next move is
            // compared with the newest spread.
            pinchDistance = distance;
            parameters2.setZoom(zoom);
            camera.setParameters(parameters2);
            return true;
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // When the surface changes, the preview is stopped and re-attached to the holder and
        // started again. Failures are silently ignored, which leaves the preview stopped.
        if (surfaceHolder.getSurface() != null && camera != null) {
            camera.stopPreview();
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() opens the first back-facing camera. Any RuntimeException from opening
            // or setting it up is caught below and printed, so the activity keeps running without
            // a preview.
            camera = Camera.open();
            // Turns the preview 90 degrees so it shows upright in a portrait layout.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
            try {
                // A failure to attach or start the preview is printed, but the opened camera is
                // kept for touch handling and surfaceChanged.
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (Exception e) {
                System.err.println(e);
            }
        } catch (RuntimeException e2) {
            System.err.println(e2);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The camera is stopped and released so it is free for others. Setting it to null
            // makes later touch and surface calls skip it.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String permissions[], int[] grantResults) {
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        String str;
        // values[0] is the azimuth in degrees. Rounding 44.6 gives 45.0, which falls in the NE
        // sector and is shown as " 45.0°NE".
        float round = (float) Math.round(sensorEvent.values[zeroValue]);
        StringBuilder sb = new StringBuilder();
        sb.append(" ");
        sb.append(round);
        sb.append("\u00b0");
        // Each test picks one 45-degree sector. Readings below 23 or above 337 count as north.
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
            // 250 gives "W", 320 gives "NW", and a value matching no sector adds an empty label.
            str = (!(round <= ((float) 247) || round >= ((float) 293)) ? "W" : !(round <= ((float) 292) || round >= ((float) 338)) ? "NW" : "");
        }
        sb.append(str);
        headingText.setText(sb.toString());
        // The overlay rotates about its centre from the saved angle to the negated heading.
        // fillAfter keeps it at the end angle after the 210 ms animation.
        RotateAnimation rotateAnimation = new RotateAnimation(lastAzimuth, -round, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(210);
        rotateAnimation.setFillAfter(true);
        compassImage.startAnimation(rotateAnimation);
        lastAzimuth = -round;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
