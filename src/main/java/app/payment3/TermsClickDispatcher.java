/*
 * Click listener routed by kind: 0 sends a back press to the QUAVINOR_TremsCondition screen, and
 * every other value passes the start activity and a new CallerLauncher to AdManager.showAdThen.
 * The constructor takes the activity first, unlike the int-first dispatchers. The stored activity
 * must be the type its kind casts to, or the click throws ClassCastException.
 */
package app.payment3;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.CallHisData.QUAVINOR_TremsCondition;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import ui.nav.CallerLauncher;

public final class TermsClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity hostRef;

    public TermsClickDispatcher(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.hostRef = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QUAVINOR_TremsCondition quavinor_TremsCondition = (QUAVINOR_TremsCondition) hostRef;
                quavinor_TremsCondition.onBackPressed();
                return;
            default:
                QUAVINOR_StartActivity quavinor_StartActivity = (QUAVINOR_StartActivity) hostRef;
                AdManager.getInstance().showAdThen(quavinor_StartActivity, new CallerLauncher(quavinor_StartActivity));
                return;
        }
    }
}
