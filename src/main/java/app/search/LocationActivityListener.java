package app.search;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_LocationActivity;

/**
 * Keeps the activity and map it was built with; neither reference ever changes. Once the map has
 * loaded it puts a marker titled with the area at the activity's position and moves the camera
 * there.
 */
public final class LocationActivityListener implements GoogleMap.OnMapLoadedCallback {
    public final QUAVINOR_LocationActivity activity;
    public final GoogleMap presenter;

    public LocationActivityListener(QUAVINOR_LocationActivity activity, GoogleMap presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public final void onMapLoaded() {
        try {
            LatLng position = new LatLng(Double.parseDouble(activity.latitude), Double.parseDouble(activity.longitude));
            presenter.addMarker(new MarkerOptions().position(position).title(activity.areaName));
            presenter.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 10f));
        } catch (Exception e) {
            // lat/lng are the text "null" when the number was not found.
            e.printStackTrace();
        }
    }
}
