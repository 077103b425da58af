package app.recharge;

import com.quavinor.callhi.story.anynum.ber.appData.RechargePlan.QUAVINOR_RechargePlan;

import app.http.ResponseCallbacks;

/**
 * Response listener bound to one QUAVINOR_RechargePlan screen.
 */
public final class RechargeResponseListener implements ResponseCallbacks.Listener {
    public final QUAVINOR_RechargePlan plan;

    public RechargeResponseListener(QUAVINOR_RechargePlan plan) {
        this.plan = plan;
    }
}
