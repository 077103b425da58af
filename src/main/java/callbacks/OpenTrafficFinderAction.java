package callbacks;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.QUAVINOR_SubLocationInfo;
import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.TraficFinder.QUAVINOR_FinderTraffic;

import app.ads.LaunchAction;

public final class OpenTrafficFinderAction implements LaunchAction {
    public final QUAVINOR_SubLocationInfo locationInfo;

    public OpenTrafficFinderAction(QUAVINOR_SubLocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    @Override
    public final void launch() {
        // The held QUAVINOR_SubLocationInfo serves as both the Intent's context and the activity
        // that starts QUAVINOR_FinderTraffic.
        locationInfo.startActivity(new Intent(locationInfo, QUAVINOR_FinderTraffic.class));
    }
}
