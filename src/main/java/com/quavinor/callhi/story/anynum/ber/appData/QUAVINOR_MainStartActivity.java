/*
 * Home screen that loads interstitial and small native ads and opens system screens for
 * write-settings and overlay access when either is missing. It asks for nine runtime permissions
 * if any is denied. Its two buttons route through AdManager.showAdThen, which opens
 * QUAVINOR_MobileActivity or QUAVINOR_StartActivity either after an ad or right away.
 */
package com.quavinor.callhi.story.anynum.ber.appData;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.CallHisData.QUAVINOR_MobileActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.LaunchAction;

public class QUAVINOR_MainStartActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_startmainact);
        // Static methods are reached through the singleton; this starts loading an interstitial
        // rather than showing one.
        AdManager.getInstance().showInterstitial(this);

        // Must follow setContentView. The generic findViewById result is taken as a FrameLayout,
        // so the view with this id has to be one or a ClassCastException follows.
        AdManager.getInstance().showNative(this, findViewById(R.id.admobNativesmall));

        if (!Settings.System.canWrite(this)) {
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            // Request codes 111 and 222 are only passed along. When both settings are missing, the
            // overlay screen starts second.
            startActivityForResult(intent, 111);
        }

        if (!Settings.canDrawOverlays(this)) {
            startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + getPackageName())), 222);
        }

        // Checks stop once WRITE_EXTERNAL_STORAGE is denied; otherwise each &= keeps false after
        // any failed check. For example, storage granted but CAMERA denied ends false.
        boolean hasPermission = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;

        if (hasPermission) {
            hasPermission &= ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
            hasPermission &= ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED;
            hasPermission &= ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED;
            hasPermission &= ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
            hasPermission &= ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ANSWER_PHONE_CALLS") == PackageManager.PERMISSION_GRANTED;
            hasPermission &= ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
            hasPermission &= ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED;
            hasPermission &= ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
        }

        if (!hasPermission) {
            // The full list of nine is requested even when only one is missing, with request code
            // 1.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ANSWER_PHONE_CALLS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.CAMERA
            }, 1);
        }

        // Each tap goes through showAdThen. The launch is either handed to NativeAdManager along
        // with a shown interstitial, or run at once when the time gate, parity or a missing ad
        // skips it.
        findViewById(R.id.btncallhistorys).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {     AdManager.getInstance().showAdThen(QUAVINOR_MainStartActivity.this, new LaunchAction() {
                @Override
                public final void launch() {
                    startActivity(new Intent(QUAVINOR_MainStartActivity.this, QUAVINOR_MobileActivity.class));
                }
            });

            }
        });

        findViewById(R.id.btncallerids).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {     AdManager.getInstance().showAdThen(QUAVINOR_MainStartActivity.this, new LaunchAction() {
                @Override
                public final void launch() {
                    startActivity(new Intent(QUAVINOR_MainStartActivity.this, QUAVINOR_StartActivity.class));
                }
            });

            }
        });

    }
}
