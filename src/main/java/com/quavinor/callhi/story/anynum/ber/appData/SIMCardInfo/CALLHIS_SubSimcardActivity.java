/*
 * Builds the SIM card menu screen: on creation it shows an interstitial ad, places a banner ad in
 * the admobNative container, and then attaches click listeners to the SIM info button (an
 * InfoButtonListener with argument 1) and to the USSD info button (a UssdButtonListener).
 */
package com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import actions.InfoButtonListener;
import ussdinfo.UssdButtonListener;

public class CALLHIS_SubSimcardActivity extends AppCompatActivity {
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_subsimcard);

        AdManager ad = AdManager.getInstance();
        // The discarded getClass call throws NullPointerException if getInstance returned null, so
        // the static ad call below never runs without an instance.
        ad.getClass();
        AdManager.showInterstitial(this);

        ad = AdManager.getInstance();
        FrameLayout adContainer = findViewById(R.id.admobNative);
        ad.getClass();
        AdManager.showBanner(this, adContainer);

        // Sim Button Click
        findViewById(R.id.btnsiminfo).setOnClickListener(new InfoButtonListener(this, 1));
        // Ussd Button Click
        findViewById(R.id.btnussdinfo).setOnClickListener(new UssdButtonListener(this));

    }

}
