/*
 * A compass menu screen. It shows an interstitial ad and a banner in the admobNative frame, then
 * attaches a click listener to each of four mode buttons: standard, camera, night and telescope.
 */
package com.quavinor.callhi.story.anynum.ber.appData.Compass;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners2.NavClickListener;
import app.ui.listeners2.CompassNavClickListener;
import app.ui.listeners2.NearbyRechargeClickListener;
import app.ui.listeners2.CompassAdClickListener;

public class QUAVINOR_SubCompass extends AppCompatActivity {
    public static final int zeroValue=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_subcompass);

        AdManager.getInstance().showInterstitial(QUAVINOR_SubCompass.this);
        FrameLayout adLayout = findViewById(R.id.admobNative);
        AdManager.getInstance().showBanner(QUAVINOR_SubCompass.this,adLayout);

        // Three listeners take this activity and zeroValue; the telescope button's listener takes
        // only the activity.
        findViewById(R.id.btnstandardmode).setOnClickListener(new NavClickListener(QUAVINOR_SubCompass.this,zeroValue));
        findViewById(R.id.btncameramode).setOnClickListener(new CompassNavClickListener(QUAVINOR_SubCompass.this,zeroValue));
        findViewById(R.id.btnnightmode).setOnClickListener(new NearbyRechargeClickListener(QUAVINOR_SubCompass.this,zeroValue));
        findViewById(R.id.btntelescopemode).setOnClickListener(new CompassAdClickListener(QUAVINOR_SubCompass.this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
