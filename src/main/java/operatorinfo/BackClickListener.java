/*
 * Click listener that passes a tap to the SIM details activity's onBackPressed, so the on-screen
 * button behaves like the system back key.
 */
package operatorinfo;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.SIMInfo.QUAVINOR_SimDetailsActivity;

/**
 * Back button of the operator details screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final QUAVINOR_SimDetailsActivity activity;

    public BackClickListener(QUAVINOR_SimDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
