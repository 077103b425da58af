/*
 * Shows an interstitial and a banner when created, then wires two buttons: traffic finder to
 * RingtoneClickListener with argument 1, and current address to ClickDispatcher with argument 0.
 */
package com.quavinor.callhi.story.anynum.ber.appData.LocationInfo;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.alerts.RingtoneClickListener;
import callbacks.ClickDispatcher;

/**
 * Location-info menu: traffic finder and current address.
 */
public class QUAVINOR_SubLocationInfo extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_sublocationinfo);

        AdManager.getInstance().showInterstitial(QUAVINOR_SubLocationInfo.this);
        FrameLayout adLayout = findViewById(R.id.admobNative);
        AdManager.getInstance().showBanner(QUAVINOR_SubLocationInfo.this, adLayout);

        findViewById(R.id.btntrafficfinder).setOnClickListener(new RingtoneClickListener(QUAVINOR_SubLocationInfo.this, 1));
        // Each listener gets this activity and an integer; what the button then does is decided by
        // those classes, not here.
        findViewById(R.id.btncurrentaddress).setOnClickListener(new ClickDispatcher(QUAVINOR_SubLocationInfo.this, 0));
    }
}
