/*
 * Handles the traffic map's my-location button by showing a short toast and returning false to
 * GoogleMap.
 */
package mapevents;

import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.TraficFinder.QUAVINOR_FinderTraffic;

/**
 * My-location button listener of the traffic map: tells the user, then lets the map centre on the
 * current position (returning false keeps the default camera move).
 */
public final class MapEventListener implements GoogleMap.OnMyLocationButtonClickListener {
    public final QUAVINOR_FinderTraffic activity;

    public MapEventListener(QUAVINOR_FinderTraffic activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMyLocationButtonClick() {
        // The toast uses the activity as its context and appears on every tap, whether or not a
        // fix is available yet.
        Toast.makeText(activity, "Moving to your location", Toast.LENGTH_SHORT).show();
        return false;
    }
}
