/*
 * Feature menu screen that repeats the home screen's start-up steps. It loads interstitial and
 * small native ads, opens the write-settings and overlay-access system screens when missing, and
 * requests nine runtime permissions if any is denied. It then attaches a listener object to each
 * of twelve feature buttons. Each listener is built with this activity, and most also take an int
 * argument passed as given.
 */
package com.quavinor.callhi.story.anynum.ber.appData;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.payment3.PlanClickDispatcher;
import app.payment3.TermsClickDispatcher;
import app.payment3.TypesClickDispatcher;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners2.NavClickListener;
import app.banking.BankClickListener;
import ui.nav.DeviceClickListener;
import ui.nav.RechargeClickListener;
import ui.nav.DispatchClickListener;
import ui.nav.AudioClickListener;
import location.CameraBackListener;

public class QUAVINOR_StartActivity extends AppCompatActivity {
    public static final int RESULT_NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first: every findViewById below depends on it, and a null view
        // would make setOnClickListener throw NullPointerException.
        setContentView(R.layout.quavinor_startact);
        // Only starts an interstitial load through NativeAdManager when ads are enabled.
        AdManager.getInstance().showInterstitial(this);

        // In alternate mode the small native ad loads only when smallNativeShowCount parity
        // matches priority, so the frame can stay empty.
        AdManager.getInstance().showNative(this, findViewById(R.id.admobNativesmall));

        if (!Settings.System.canWrite(this)) {
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            // Opens the system write-settings screen for this package; the result comes back with
            // request code 111.
            startActivityForResult(intent, 111);
        }

        if (!Settings.canDrawOverlays(this)) {
            startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + getPackageName())), 222);
        }

        // hasPermission is true only if all nine checks pass. Once storage is denied the others
        // are not queried, and the request below still asks for all nine.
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
            // Permission results arrive with request code 1. The request repeats on every create
            // while any permission is denied.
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

        // Argument order differs between listener classes, some taking the int first and some the
        // activity first, so match each constructor when adding a button.
        findViewById(R.id.btnnumberlocator).setOnClickListener(new PlanClickDispatcher(1, this));
        findViewById(R.id.btncallerinfo).setOnClickListener(new TermsClickDispatcher(this, 1));
        findViewById(R.id.btncontactlist).setOnClickListener(new TypesClickDispatcher(this, 1));
        findViewById(R.id.btnsimcardinfo).setOnClickListener(new ClickDispatcher(this, 1));
        findViewById(R.id.btnbankinfo).setOnClickListener(new DeviceClickListener(this, 0));
        findViewById(R.id.btnrechargeplan).setOnClickListener(new RechargeClickListener(this));
        findViewById(R.id.btnlocationinfo).setOnClickListener(new CameraBackListener(this, 1));
        findViewById(R.id.btnnearbyplace).setOnClickListener(new NavClickListener(this, 1));
        findViewById(R.id.btncompass).setOnClickListener(new BankClickListener(1, this));
        findViewById(R.id.btnphoneinfo).setOnClickListener(new DispatchClickListener(0, this));
        findViewById(R.id.btnaudiomanager).setOnClickListener(new AudioClickListener(this));
        // Fully qualified because app.ui.listeners.ClickDispatcher is imported under the same simple name.
        findViewById(R.id.btndatausage).setOnClickListener(new app.payment3.ClickDispatcher(1, this));
    }

    /**
     * Defers entirely to the inherited back handling.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
