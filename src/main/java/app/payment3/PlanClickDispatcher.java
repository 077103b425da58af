/*
 * Click listener routed by kind. 0 sends a back press to the plan activity, 1 passes the start
 * activity and a new SubNumberLauncher to AdManager.showAdThen, and any other value hands the Bank
 * target and the clicked view to Bank.N. Each branch casts target, so it must be the type its kind
 * expects.
 */
package app.payment3;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.CallHisData.QUAVINOR_PlanActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import com.payu.custombrowser.Bank;
import ui.nav.SubNumberLauncher;

public final class PlanClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PlanClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QUAVINOR_PlanActivity quavinor_PlanActivity = (QUAVINOR_PlanActivity) target;
                quavinor_PlanActivity.onBackPressed();
                return;
            case 1:
                QUAVINOR_StartActivity quavinor_StartActivity = (QUAVINOR_StartActivity) target;
                AdManager.getInstance().showAdThen(quavinor_StartActivity, new SubNumberLauncher(quavinor_StartActivity));
                return;
            default:
                Bank.N((Bank) target, view);
                return;
        }
    }
}
