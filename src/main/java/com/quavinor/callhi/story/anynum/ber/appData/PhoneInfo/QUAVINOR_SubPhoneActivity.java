/*
 * Phone-info menu that shows an interstitial and a banner and then opens the device or the system
 * screen. The device button goes through NavClickListener with argument 2. The system button hands
 * AdManager.showAdThen a LaunchAction whose launch starts QUAVINOR_SystemActivity, so when that
 * screen opens is up to AdManager calling launch.
 */
package com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo.SystemInfo.QUAVINOR_SystemActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.LaunchAction;
import app.ui.listeners2.NavClickListener;

/**
 * Phone-info menu: device info and system info.
 */
public class QUAVINOR_SubPhoneActivity extends AppCompatActivity {
    public static final int value = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_subphone);

        AdManager.getInstance().showInterstitial(QUAVINOR_SubPhoneActivity.this);
        FrameLayout adLayout = findViewById(R.id.admobNative);
        AdManager.getInstance().showBanner(QUAVINOR_SubPhoneActivity.this, adLayout);

        findViewById(R.id.btndeviceinfo).setOnClickListener(new NavClickListener(QUAVINOR_SubPhoneActivity.this, 2));
        findViewById(R.id.btnsysteminfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The anonymous LaunchAction holds this activity; startActivity runs only when
                // AdManager calls launch, and merely building the action opens nothing.
                AdManager.getInstance().showAdThen(QUAVINOR_SubPhoneActivity.this, new LaunchAction() {
                    @Override
                    public final void launch() {
                        startActivity(new Intent(QUAVINOR_SubPhoneActivity.this, QUAVINOR_SystemActivity.class));
                    }
                });
            }
        });
    }
}
