/*
 * Builds a text summary of the hardware from android.os.Build fields and the display metrics, and
 * puts it into the shared info layout under the device-info title. Ads are requested first, and
 * the back button goes through DeviceClickListener with argument 1. Everything is computed once in
 * onCreate, so nothing refreshes while the screen stays open.
 */
package com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo.DeviceInfo;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import ui.nav.DeviceClickListener;

/**
 * Device hardware: maker, model, board and screen.
 */
public class QUAVINOR_DeviceActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_infoact);

        AdManager.getInstance().showInterstitial(QUAVINOR_DeviceActivity.this);
        FrameLayout adLayout = findViewById(R.id.admobNativesmall);
        AdManager.getInstance().showNative(QUAVINOR_DeviceActivity.this, adLayout);

        findViewById(R.id.ivback).setOnClickListener(new DeviceClickListener(QUAVINOR_DeviceActivity.this, 1));
        ((TextView) findViewById(R.id.tvtitle)).setText(R.string.device_info);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Diagonal by Pythagoras over the width and height in inches (pixels divided by physical
        // dpi); for example, 1080 px and 2340 px at 400 dpi give 2.7 and 5.85, so about 6.44.
        double inches = Math.sqrt(Math.pow(metrics.widthPixels / metrics.xdpi, 2) + Math.pow(metrics.heightPixels / metrics.ydpi, 2));
        StringBuilder sb = new StringBuilder();
        sb.append("Brand: ").append(Build.BRAND).append('\n');
        sb.append("Manufacturer: ").append(Build.MANUFACTURER).append('\n');
        sb.append("Model: ").append(Build.MODEL).append('\n');
        sb.append("Device: ").append(Build.DEVICE).append('\n');
        sb.append("Product: ").append(Build.PRODUCT).append('\n');
        sb.append("Board: ").append(Build.BOARD).append('\n');
        sb.append("Hardware: ").append(Build.HARDWARE).append('\n');
        // SUPPORTED_ABIS is in order of preference; joined with commas, for example "arm64-v8a,
        // armeabi-v7a".
        sb.append("Supported ABIs: ").append(String.join(", ", Build.SUPPORTED_ABIS)).append('\n');
        sb.append("Screen resolution: ").append(metrics.widthPixels).append(" x ").append(metrics.heightPixels).append(" px\n");
        sb.append("Screen density: ").append(metrics.densityDpi).append(" dpi\n");
        // Locale.US keeps a dot as the decimal mark in any device language; 6.443 prints as 6.4.
        sb.append("Screen size: ").append(String.format(java.util.Locale.US, "%.1f", inches)).append(" inches");
        ((TextView) findViewById(R.id.tvinfo)).setText(sb.toString());
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
