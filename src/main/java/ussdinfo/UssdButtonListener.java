/*
 * Click handler for the SIM card screen's USSD button. The screen change is wrapped in a lambda so
 * that AdManager controls when it runs, after any ad it shows. The new screen is always started
 * from the held activity, not from the clicked view's context.
 */
package ussdinfo;

import android.content.Intent;
import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.CALLHIS_SubSimcardActivity;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.USSDInfo.QUAVINOR_USSDInfoActivity;

/**
 * SIM card menu button: opens the USSD operator grid after the ad check.
 */
public final class UssdButtonListener implements View.OnClickListener {
    public final CALLHIS_SubSimcardActivity activity;

    public UssdButtonListener(CALLHIS_SubSimcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AdManager.getInstance().showAdThen(activity,
                () -> activity.startActivity(new Intent(activity, QUAVINOR_USSDInfoActivity.class)));
    }
}
