/*
 * Keeps the number-locator menu activity and, when launch runs, opens the ISD code info screen
 * from it through an explicit intent.
 */
package numberlocator;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.ISDCodeInfo.QUAVINOR_ISDCodeInfoActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.QUAVINOR_SubNumberActivity;

import app.ads.LaunchAction;

/**
 * LaunchAction that starts QUAVINOR_ISDCodeInfoActivity from the number-locator menu.
 */
public final class NumberActivityCallback implements LaunchAction {
    public final QUAVINOR_SubNumberActivity activity;

    public NumberActivityCallback(QUAVINOR_SubNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void launch() {
        // The activity given to the constructor is both the intent's package context and the
        // caller of startActivity.
        activity.startActivity(new Intent(activity, QUAVINOR_ISDCodeInfoActivity.class));
    }
}
