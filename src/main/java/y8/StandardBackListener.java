/*
 * Makes the on-screen back button act like the system back key by calling the held activity's
 * onBackPressed, so any back handling that activity overrides also applies to this button.
 */
package y8;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.appData.Compass.Standard.QUAVINOR_StandardActivity;

/**
 * Back button of the standard compass screen.
 */
public final class StandardBackListener implements View.OnClickListener {
    public final QUAVINOR_StandardActivity activity;

    public StandardBackListener(QUAVINOR_StandardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
