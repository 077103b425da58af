/*
 * Routes a click by the action code fixed at construction. Code 1 shows an ad through the shared
 * AdManager and then moves on to the sub-number screen's next step. Every other code sends the
 * owning activity a back press.
 */
package app.alerts;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.AudioManager.QUAVINOR_AudioActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.QUAVINOR_SubNumberActivity;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.USSDInfo.QUAVINOR_USSDDetailActivity;

import numberactions.SubNumberNextAction;

public final class ActivityClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;
    public final int action; // 0 = audio screen back, 1 = ad on sub number screen, else USSD detail back

    public ActivityClickListener(AppCompatActivity ownerActivity, int action) {
        this.action = action;
        this.owner = ownerActivity;
    }

    @Override
    public void onClick(View v) {
        // The owner is cast to the activity class tied to the action code, so the code chosen at
        // construction must match the activity passed in, or the first click throws
        // ClassCastException; any code other than 0 or 1 takes the USSD branch.
        switch (action) {
            case 0:
                ((QUAVINOR_AudioActivity) owner).onBackPressed();
                break;
            case 1:
                QUAVINOR_SubNumberActivity subNumberActivity = (QUAVINOR_SubNumberActivity) owner;
                AdManager adManager = AdManager.getInstance();
                // The follow-up step is handed over as a callback instead of running here, so
                // showAdThen decides when it runs.
                adManager.showAdThen(subNumberActivity, new SubNumberNextAction(subNumberActivity));
                break;
            default:
                ((QUAVINOR_USSDDetailActivity) owner).onBackPressed();
        }
    }
}
