package com.quavinor.callhi.story.anynum.ber.ACT;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_MainStartActivity;

import app.ads.LaunchAction;

/**
 * The screen after the splash: it goes on to the home screen through showAdThen, so an
 * interstitial, when one is held, shows between the splash and home.
 */
public class AD_ThirdScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance().showAdThen(this, new LaunchAction() {
            @Override
            public void launch() {
                startActivity(new Intent(AD_ThirdScreen.this, QUAVINOR_MainStartActivity.class));
                finish();
            }
        });
    }
}
