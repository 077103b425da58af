package app.recharge;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.RechargePlan.QUAVINOR_RechargePlan;

/**
 * Error listener bound to one QUAVINOR_RechargePlan screen.
 */
public final class RechargeErrorListener implements Response.ErrorListener {

    public final QUAVINOR_RechargePlan plan;

    public RechargeErrorListener(QUAVINOR_RechargePlan plan) {
        this.plan = plan;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The plans already shown stay; the user is told the fetch failed.
        Toast.makeText(plan, R.string.plans_error, Toast.LENGTH_SHORT).show();
    }
}
