/*
 * Keeps the number-locator menu activity and, on launch, starts the STD code info screen from it
 * with an explicit intent.
 */
package numberactions;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.QUAVINOR_SubNumberActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.STDCodeInfo.QUAVINOR_STDCodeInfoActivity;

import app.ads.LaunchAction;

/**
 * LaunchAction that starts QUAVINOR_STDCodeInfoActivity from the number-locator menu.
 */
public final class SubNumberNextAction implements LaunchAction {
    public final QUAVINOR_SubNumberActivity activity;

    public SubNumberNextAction(QUAVINOR_SubNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void launch() {
        // Nothing opens until something calls launch; building the object starts no screen.
        activity.startActivity(new Intent(activity, QUAVINOR_STDCodeInfoActivity.class));
    }
}
