package callbacks;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_MobileTrackerActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.QUAVINOR_SubNumberActivity;

import app.ads.LaunchAction;

/**
 * LaunchAction that starts QUAVINOR_MobileTrackerActivity from the number-locator menu.
 */
public final class AdCallback implements LaunchAction {
    public final QUAVINOR_SubNumberActivity activity;

    public AdCallback(QUAVINOR_SubNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void launch() {
        activity.startActivity(new Intent(activity, QUAVINOR_MobileTrackerActivity.class));
    }
}
