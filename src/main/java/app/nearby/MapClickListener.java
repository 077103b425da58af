/*
 * Opens the tapped place in a maps app. The listener holds an adapter and a position, and on click
 * builds a geo URI from the activity's stored coordinates and the place's vicinity text. It
 * restricts the intent to one maps package and shows a toast if that package cannot handle it.
 */
package app.nearby;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.NearByPlace.QUAVINOR_NearAroundMe;
import com.quavinor.callhi.story.anynum.ber.appData.NearByPlace.PlaceAdapter;
import com.quavinor.callhi.story.anynum.ber.appData.NearByPlace.PlaceAdapter.PlaceSelectListener;

public final    class MapClickListener implements View.OnClickListener {
    // Data members
    public final int position;
    public final PlaceAdapter adapter;
    // Constructor
    public MapClickListener(PlaceAdapter adapter,int position){this.adapter=adapter;this.position=position;}
    // Click event listener: opens the selected place in Google Maps
    @Override
    public void onClick(View v) {
        PlaceAdapter placeAdapter = adapter;
        int index = this.position;
        PlaceSelectListener listener = placeAdapter.listener;
        // With no listener set on the adapter, the click does nothing.
        if (listener != null) {
            String vicinity = placeAdapter.filteredPlaces.get(index).vicinity;
            // The listener must be a QUAVINOR_NearAroundMe; any other implementation throws
            // ClassCastException here.
            QUAVINOR_NearAroundMe activity = (QUAVINOR_NearAroundMe) listener;
            try {
                // For latitude 12.5, longitude 77.1 and vicinity Cafe the URI is
                // geo:12.5,77.1?q=Cafe; the coordinates come from the activity, not from the
                // place.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("geo:" + activity.latitude + "," + activity.longitude + "?q=" + vicinity));
                intent.setPackage("com.google.android.apps.maps");
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(activity, R.string.please_install_google_map, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
