package app.recharge;

import com.quavinor.callhi.story.anynum.ber.appData.RechargePlan.QUAVINOR_RechargePlan;

import app.http.ResponseCallbacks;

/**
 * Error listener bound to one QUAVINOR_RechargePlan screen.
 */
public final class RechargeErrorListener implements ResponseCallbacks.ErrorListener {

    public final QUAVINOR_RechargePlan plan;

    public RechargeErrorListener(QUAVINOR_RechargePlan plan) {
        this.plan = plan;
    }
}
