/*
 * Shows a Google Map with a layer spinner and checkboxes for the traffic and my-location overlays.
 * onCreate wires the widgets and asks for the map asynchronously. onMapReady stores the map in the
 * shared field, then applies the traffic, location and layer settings from the widgets' current
 * state. Spinner selections and traffic-box clicks re-apply their setting once the map exists;
 * before that the field is null and they do nothing. A permission result with request code 1
 * either opens the location settings screen or turns the my-location layer on.
 */
package com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.TraficFinder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import app.alerts.NotificationToneClickListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import mapevents.MapEventListener;

public class QUAVINOR_FinderTraffic extends AppCompatActivity implements AdapterView.OnItemSelectedListener, OnMapReadyCallback {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_trafficact);
        AdManager.getInstance().showInterstitial(this);
        ((TextView) findViewById(R.id.tvtitle)).setText("Traffic Finder");
        ((ImageView) findViewById(R.id.ivback)).setOnClickListener(new NotificationToneClickListener(QUAVINOR_FinderTraffic.this, 1));
        layersSpinner = findViewById(R.id.layers_spinner);
        // The entries come from layers_array. applyMapType and onMapReady compare the selected
        // text against string resources, so each entry must equal one of those strings exactly or
        // no map type is set for it.
        ArrayAdapter<CharSequence> layersAdapter = ArrayAdapter.createFromResource(this, R.array.layers_array,
                R.layout.quavinor_trafficspinner);
        layersAdapter.setDropDownViewResource(R.layout.quavinor_trafficspinner);
        layersSpinner.setAdapter(layersAdapter);
        // A Spinner reports its initial selection through onItemSelected as well. That first call
        // reaches applyMapType while map is still null and is ignored.
        layersSpinner.setOnItemSelectedListener(this);
        trafficCheck = findViewById(R.id.traffic);
        trafficCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before the map is ready changes only the box. onMapReady later reads
                // isChecked, so the choice still takes effect.
                if (map != null) {
                    map.setTrafficEnabled(trafficCheck.isChecked());
                }
            }
        });
        myLocationCheck = findViewById(R.id.my_location);
        CheckBox buildingsCheck = findViewById(R.id.buildings);
        CheckBox indoorCheck = findViewById(R.id.indoor);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // The map is stored before anything else, because applyMapType and the click handlers both
        // read this field.
        map = googleMap;

        applyMapType();

        boolean trafficReady;
        // The toast branch runs only if the callback delivered a null map; otherwise traffic is
        // set from the checkbox.
        if (map != null) {
            trafficReady = true;
        } else {
            Toast.makeText(this, R.string.map_not_ready, Toast.LENGTH_SHORT).show();
            trafficReady = false;
        }
        if (trafficReady) {
            map.setTrafficEnabled(trafficCheck.isChecked());
        }

        boolean locationReady;
        if (map != null) {
            locationReady = true;
        } else {
            Toast.makeText(this, R.string.map_not_ready, Toast.LENGTH_SHORT).show();
            locationReady = false;
        }
        if (locationReady) {
            // A checked box enables the layer only with fine location granted. Otherwise the box
            // is unchecked, so the UI does not show a layer that is off.
            if (myLocationCheck.isChecked()) {
                if (ContextCompat.checkSelfPermission(QUAVINOR_FinderTraffic.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    map.setMyLocationEnabled(true);
                } else {
                    myLocationCheck.setChecked(false);
                }
            } else if (ContextCompat.checkSelfPermission(QUAVINOR_FinderTraffic.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(QUAVINOR_FinderTraffic.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // With the box unchecked, the layer is switched off only when at least one
                // location permission is held.
                map.setMyLocationEnabled(false);
            }
        }

        // This runs after the checkbox handling, so if either location permission is granted the
        // layer follows the box.
        if (ContextCompat.checkSelfPermission(QUAVINOR_FinderTraffic.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(QUAVINOR_FinderTraffic.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(myLocationCheck.isChecked());

            // The button-click listener is registered only inside this permission check, so
            // without either permission the map gets none.
            MapEventListener eventListener = new MapEventListener(this);
            map.setOnMyLocationButtonClickListener(eventListener);
        }

        // This repeats the layer choice but has no branch for none_map. With that entry selected,
        // the MAP_TYPE_NONE set by applyMapType above stays in place.
        String selected = (String) layersSpinner.getSelectedItem();
        if (selected.equals(getString(R.string.normal))) {
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (selected.equals(getString(R.string.hybrid))) {
            map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (selected.equals(getString(R.string.satellite))) {
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (selected.equals(getString(R.string.terrain))) {
            map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        }
    }

    /**
     * Turns the spinner's selected text into a map type by comparing it with string resources in
     * order; the first match wins. For example, text equal to R.string.terrain falls through four
     * comparisons to MAP_TYPE_TERRAIN. It does nothing when map is null or the text matches no
     * resource.
     */
    public final void applyMapType() {
        if (map != null) {
            String selected = (String) layersSpinner.getSelectedItem();
            if (selected.equals(getString(R.string.normal))) {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else if (selected.equals(getString(R.string.none_map))) {
                map.setMapType(GoogleMap.MAP_TYPE_NONE);
            } else if (selected.equals(getString(R.string.satellite))) {
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            } else if (selected.equals(getString(R.string.hybrid))) {
                map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            } else if (selected.equals(getString(R.string.terrain))) {
                map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            }
        }
    }

    /**
     * These three widgets are assigned in onCreate and read later by onMapReady, the click handler
     * and the permission callback.
     */
    public Spinner layersSpinner;
    public CheckBox trafficCheck;
    public CheckBox myLocationCheck;

    /**
     * Null until onMapReady; every handler that can run earlier checks for null.
     */
    public GoogleMap map;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            // Request code 1 is the only one handled; results for any other code are ignored.
            case 1:
                // The current permission state is read again here instead of using grantResults.
                // If neither location permission is granted, the user is sent to the system
                // location settings; otherwise the layer and the box are both switched on.
                if (ContextCompat.checkSelfPermission(QUAVINOR_FinderTraffic.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(QUAVINOR_FinderTraffic.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                } else {
                    map.setMyLocationEnabled(true);
                    myLocationCheck.setChecked(true);
                }
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Every selection re-applies the layer through applyMapType, which ignores calls made
        // before the map exists.
        applyMapType();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

}
