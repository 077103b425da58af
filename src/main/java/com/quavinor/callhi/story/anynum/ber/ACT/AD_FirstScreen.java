package com.quavinor.callhi.story.anynum.ber.ACT;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.Services.QUAVINOR_MYBGService;

import app.prilemex.AdConfigLoader;

/**
 * Splash: starts the keep-alive service, fetches the ad settings from remote config, and lets
 * AdConfigLoader store them (or their defaults) and move on to AD_ThirdScreen after splashTime.
 */
public class AD_FirstScreen extends AppCompatActivity {
    public FirebaseRemoteConfig remoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_firstscreen);
        ContextCompat.startForegroundService(this, new Intent(this, QUAVINOR_MYBGService.class));
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new AdConfigLoader(this));
    }
}
