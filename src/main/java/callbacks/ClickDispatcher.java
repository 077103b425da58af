/*
 * Turns a view click into one of three actions on the activity it holds, chosen by the integer
 * type fixed at construction. Types 0 and 1 pass the activity and a follow-up action to
 * AdManager.showAdThen. Any other type only triggers the activity's back handling.
 */
package callbacks;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.QUAVINOR_SubLocationInfo;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.QUAVINOR_SubNumberActivity;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.USSDInfo.QUAVINOR_USSDInfoActivity;

import numberlocator.NumberActivityCallback;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Picks its action by type: 0 needs a QUAVINOR_SubLocationInfo holder, 1 a QUAVINOR_SubNumberActivity,
 * and any other value a QUAVINOR_USSDInfoActivity. A mismatched holder throws ClassCastException on
 * click.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    public ClickDispatcher(AppCompatActivity holder, int type) {
        this.type = type;
        this.target = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                QUAVINOR_SubLocationInfo subLocationInfo = (QUAVINOR_SubLocationInfo) target;
                // The getClass() calls here act only as null checks: a null holder or a null
                // AdManager instance throws NullPointerException before showAdThen runs.
                subLocationInfo.getClass();
                AdManager.getInstance().getClass();
                // When launched, the OpenCurrentAddressAction starts QUAVINOR_CurrentAddress from
                // this same activity.
                AdManager.showAdThen(subLocationInfo, new OpenCurrentAddressAction(subLocationInfo));
                return;
            case 1:
                QUAVINOR_SubNumberActivity subNumberActivity = (QUAVINOR_SubNumberActivity) target;
                subNumberActivity.getClass();
                AdManager.getInstance().getClass();
                AdManager.showAdThen(subNumberActivity, new NumberActivityCallback(subNumberActivity));
                return;
            default:
                QUAVINOR_USSDInfoActivity ussdInfoActivity = (QUAVINOR_USSDInfoActivity) target;
                // This path has no ad step, so the click behaves like pressing Back.
                ussdInfoActivity.onBackPressed();
                return;
        }
    }
}
