/*
 * Dialog button handler that, on any button, opens the system location-source settings screen by
 * starting an activity from the stored QUAVINOR_CurrentAddress.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.CurrentAddress.QUAVINOR_CurrentAddress;

public final class LocationSettingsListener implements DialogInterface.OnClickListener {
    public final QUAVINOR_CurrentAddress address;

    public LocationSettingsListener(QUAVINOR_CurrentAddress address) {
        this.address = address;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QUAVINOR_CurrentAddress currentAddress = this.address;
        // The intent carries only an action string, so the system chooses which settings activity
        // handles it.
        currentAddress.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
