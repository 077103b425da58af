package callbacks;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.CurrentAddress.QUAVINOR_CurrentAddress;
import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.QUAVINOR_SubLocationInfo;

import app.ads.LaunchAction;

public final class OpenCurrentAddressAction implements LaunchAction {
    public final QUAVINOR_SubLocationInfo locationInfo;

    public OpenCurrentAddressAction(QUAVINOR_SubLocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    @Override
    public final void launch() {
        // The held QUAVINOR_SubLocationInfo serves as both the Intent's context and the activity
        // that starts QUAVINOR_CurrentAddress.
        locationInfo.startActivity(new Intent(locationInfo, QUAVINOR_CurrentAddress.class));
    }
}
