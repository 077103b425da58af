/*
 * Menu screen. onCreate shows an interstitial and a banner, then gives each of the four buttons
 * its own listener class, built with this activity and 1.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator;

import actions.ActionClickListener;

import app.alerts.ActivityClickListener;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ClickDispatcher;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import app.listeners.SettingsOrAdClickListener;

public class QUAVINOR_SubNumberActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_subnumberlocator);
        AdManager.getInstance().showInterstitial(this);
        AdManager.getInstance().showBanner(this, (FrameLayout) findViewById(R.id.admobNative));
        // Each button has a different listener type, so changing what one button does means
        // changing its own listener class, not this activity.
        findViewById(R.id.btnmobilenumberlocator).setOnClickListener(new SettingsOrAdClickListener(this, 1));
        findViewById(R.id.btncallhistory).setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.btnstdcodeinfo).setOnClickListener(new ActivityClickListener(this, 1));
        findViewById(R.id.btnisdcodeinfo).setOnClickListener(new ClickDispatcher(this, 1));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
