/*
 * Collects operating-system facts into one text block in the shared info layout under the
 * system-info title: release, API level, patch level, build identifiers, kernel, bootloader,
 * memory and time since boot. Memory comes from ActivityManager filling a MemoryInfo object, and
 * uptime from SystemClock.elapsedRealtime. Ads are requested first, and the back button uses
 * CompassNavClickListener with argument 1. All values are read once in onCreate and never updated
 * afterwards.
 */
package com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo.SystemInfo;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners2.CompassNavClickListener;

/**
 * Operating system: Android version, API level, build, kernel, memory and uptime.
 */
public class QUAVINOR_SystemActivity extends AppCompatActivity {
    public static final int value = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_infoact);

        AdManager.getInstance().showInterstitial(QUAVINOR_SystemActivity.this);
        FrameLayout adLayout = findViewById(R.id.admobNativesmall);
        AdManager.getInstance().showNative(QUAVINOR_SystemActivity.this, adLayout);

        findViewById(R.id.ivback).setOnClickListener(new CompassNavClickListener(QUAVINOR_SystemActivity.this, 1));
        ((TextView) findViewById(R.id.tvtitle)).setText(R.string.system_info);

        // getMemoryInfo fills this object in place; totalMem and availMem are byte counts.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        // elapsedRealtime counts milliseconds since boot, including deep sleep; integer division
        // by 60000 truncates to whole minutes, so 3,725,000 ms gives 62.
        long uptimeMinutes = SystemClock.elapsedRealtime() / 60000;
        StringBuilder sb = new StringBuilder();
        sb.append("Android version: ").append(Build.VERSION.RELEASE).append('\n');
        sb.append("API level: ").append(Build.VERSION.SDK_INT).append('\n');
        sb.append("Security patch: ").append(Build.VERSION.SECURITY_PATCH).append('\n');
        sb.append("Build ID: ").append(Build.ID).append('\n');
        sb.append("Build type: ").append(Build.TYPE).append('\n');
        // On Android, the os.version system property holds the kernel release string.
        sb.append("Kernel: ").append(System.getProperty("os.version")).append('\n');
        sb.append("Bootloader: ").append(Build.BOOTLOADER).append('\n');
        // formatFileSize turns a byte count into a short, locale-aware text such as "3.72 GB".
        sb.append("Total RAM: ").append(Formatter.formatFileSize(this, memory.totalMem)).append('\n');
        sb.append("Available RAM: ").append(Formatter.formatFileSize(this, memory.availMem)).append('\n');
        // 62 minutes print as "1 h 2 min", since the hours come from the quotient and the minutes
        // from the remainder.
        sb.append("Uptime: ").append(uptimeMinutes / 60).append(" h ").append(uptimeMinutes % 60).append(" min");
        ((TextView) findViewById(R.id.tvinfo)).setText(sb.toString());
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
