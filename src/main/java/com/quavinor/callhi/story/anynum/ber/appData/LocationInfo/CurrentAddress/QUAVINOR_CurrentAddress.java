/*
 * Resolves the device's last known position into a street address shown on screen. onCreate binds
 * the two text views and makes the ad calls. Each onResume first checks the GPS and network
 * providers and offers the settings dialog when both are off. Otherwise it reads the last fix, GPS
 * before network, when a location permission is held, writes the coordinates at once and passes
 * the fix to AddressLookupTask. The task builds the address text on a background thread, and
 * onPostExecute writes it into addressText on the UI thread; a missing fix or a failed lookup
 * shows the unknown-address string instead.
 */
package com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.CurrentAddress;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.listeners.CancelDialogListener;
import app.listeners.LocationSettingsListener;
import app.listeners.SettingsOrAdClickListener;

/**
 * Shows the street address of the last known position (GPS or network), found with Geocoder. With
 * location switched off it offers the location settings instead.
 */
public class QUAVINOR_CurrentAddress extends AppCompatActivity {
    /**
     * Handed to the back button's SettingsOrAdClickListener in onCreate.
     */
    public static final int INIT_MARKER = 0;

    /**
     * Bound in onCreate and written later in onResume and onPostExecute, which Android runs only
     * after onCreate, so they are never null there.
     */
    public TextView addressText, latLongText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_currentaddress);

        AdManager.getInstance().showInterstitial(QUAVINOR_CurrentAddress.this);
        FrameLayout adLayout = findViewById(R.id.admobNativesmall);
        AdManager.getInstance().showNative(QUAVINOR_CurrentAddress.this, adLayout);

        findViewById(R.id.ivback).setOnClickListener(new SettingsOrAdClickListener(QUAVINOR_CurrentAddress.this, INIT_MARKER));
        addressText = findViewById(R.id.tvaddress);
        latLongText = findViewById(R.id.tvlatlong);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs again when the user comes back from the location settings.
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The dialog appears only when both providers are off; with either one on, the code goes
        // on to read a fix.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.location_off)
                    .setPositiveButton(R.string.loc_settings, new LocationSettingsListener(QUAVINOR_CurrentAddress.this))
                    .setNegativeButton(R.string.loc_cancel, CancelDialogListener.INSTANCE)
                    .show();
            // Returning leaves both texts as they were; the whole check runs again on the next
            // onResume.
            return;
        }
        Location location = null;
        // Either permission is enough. Without both, location stays null and the unknown-address
        // text is shown, so getLastKnownLocation is only reached with a permission held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A GPS fix is used even when the network provider has a newer one; the network
            // provider is asked only when GPS has no fix.
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
        if (location == null) {
            addressText.setText(R.string.address_unknown);
            return;
        }
        // Coordinates appear before the lookup ends, in the doubles' default string form, e.g.
        // "Latitude: 28.6315".
        latLongText.setText("Latitude: " + location.getLatitude() + "\nLongitude: " + location.getLongitude());
        // A new task is made on each resume, because an AsyncTask instance can be executed only
        // once.
        new AddressLookupTask().execute(location);
    }

    /**
     * Geocoder may ask a server, so the lookup runs off the UI thread. A null result shows the
     * unknown-address text.
     */
    public final class AddressLookupTask extends AsyncTask<Location, Void, String> {
        @Override
        public final String doInBackground(Location... locations) {
            try {
                // Only the first location passed in is used, and at most one address is requested.
                List<Address> addresses = new Geocoder(QUAVINOR_CurrentAddress.this, Locale.getDefault()).getFromLocation(locations[0].getLatitude(), locations[0].getLongitude(), 1);
                // A null or empty result and an IOException both end as null, which onPostExecute
                // turns into the unknown-address text.
                if (addresses == null || addresses.isEmpty()) {
                    return null;
                }
                Address address = addresses.get(0);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    if (i > 0) {
                        sb.append("\n");
                    }
                    sb.append(address.getAddressLine(i));
                }
                return sb.toString();
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public final void onPostExecute(String address) {
            // Runs on the UI thread, so the TextView can be written here but not in
            // doInBackground.
            if (address == null) {
                addressText.setText(R.string.address_unknown);
            } else {
                addressText.setText(address);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
