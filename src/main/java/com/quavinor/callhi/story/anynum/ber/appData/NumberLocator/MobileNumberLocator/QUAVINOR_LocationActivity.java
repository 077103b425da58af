/*
 * Shows a map screen for a place passed in as the "lat", "lng" and "area" string extras. onCreate
 * reads the extras into fields and asks the map fragment for its map asynchronously. onMapReady
 * then receives the map, warns when there is no network, turns on zoom controls and registers a
 * LocationActivityListener, built from this activity and the map, as the map-loaded callback. The
 * Google API connection callbacks either build a location request or do nothing.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import app.alerts.RingtoneClickListener;

import app.search.LocationActivityListener;

public class QUAVINOR_LocationActivity extends AppCompatActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,  GoogleApiClient.OnConnectionFailedListener  {
    public static final int DEFAULT_VALUE = 0;
    public ImageView backButton;
    public LocationRequest locationRequest;
    public Intent intent;
    /**
     * Set from the intent in onCreate, and each stays null when its extra is absent. When opened
     * from QUAVINOR_SearchActivity they always hold text, which may be the word "null".
     */
    public String latitude, longitude, areaName;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.quavinor_livelocationact);
        AdManager.getInstance().showInterstitial(this);
        backButton = findViewById(R.id.ivback);
        ((TextView) findViewById(R.id.tvtitle)).setText("Live Location");
        try {
            // getStringExtra returns null for a missing key rather than throwing, so the catch
            // below only covers unexpected failures.
            intent = getIntent();
            latitude = intent.getStringExtra("lat");
            longitude = intent.getStringExtra("lng");
            areaName = intent.getStringExtra("area");

        } catch (Exception e) {
            e.printStackTrace();
        }
        ((SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // A tap on back is handled by RingtoneClickListener, which receives this activity and the
        // code 2.
        backButton.setOnClickListener(new RingtoneClickListener(this, 2));
    }

    @Override
    public final void onMapReady(GoogleMap map) {

        try {
            // The network check only warns. The map setup below still runs when there is no
            // connection.
            ConnectivityManager mMgr = (ConnectivityManager) this
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = mMgr.getActiveNetworkInfo();
            boolean isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            boolean isStatus = isNetworkAvailable ? true : false;
            if (!isStatus) {
                Toast.makeText(QUAVINOR_LocationActivity.this, "Please connect your internet to view the Maps ", Toast.LENGTH_LONG).show();
            }

            // If any step fails, the steps after it are skipped and the error is only logged; the
            // listener is never registered.
            map.getUiSettings().setZoomControlsEnabled(true);
            // The listener gets both this activity and the map. Set as the map-loaded callback, it
            // runs once the map has finished rendering, not when the map object first arrives.
            LocationActivityListener listener = new LocationActivityListener(this, map);
            map.setOnMapLoadedCallback(listener);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Asks for updates every 1000 ms (one second), never faster, at balanced power accuracy.
        // The request is only stored in the field here.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    /**
     * Suspension and connection failure are ignored.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
