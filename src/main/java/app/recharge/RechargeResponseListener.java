/*
 * Clears the shared list before parsing. A malformed body therefore leaves only the plans read
 * before the error, shows an error toast, and still triggers a refresh.
 */
package app.recharge;

import android.widget.Toast;

import com.android.volley.Response;
import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.RechargePlan.QUAVINOR_RechargePlan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response listener bound to one QUAVINOR_RechargePlan screen. The body is a JSON array of plans
 * {code, name, price, validity, description}; they replace QUAVINOR_RechargePlan.items and the tabs
 * are redrawn.
 */
public final class RechargeResponseListener implements Response.Listener<String> {
    public final QUAVINOR_RechargePlan plan;

    public RechargeResponseListener(QUAVINOR_RechargePlan plan) {
        this.plan = plan;
    }

    @Override
    public final void onResponse(String response) {
        // items is static and shared by every screen instance; clearing first keeps plans from an
        // earlier request out of this one.
        QUAVINOR_RechargePlan.items.clear();
        try {
            JSONArray plans = new JSONArray(response);
            for (int i = 0; i < plans.length(); i++) {
                JSONObject p = plans.getJSONObject(i);
                // optString turns a missing key into an empty string, so a plan with absent fields
                // is still added rather than rejected.
                QUAVINOR_RechargePlan.items.add(new RechargeRequestInfo(p.optString("code"), p.optString("name"),
                        p.optString("price"), p.optString("validity"), p.optString("description")));
            }
        } catch (JSONException e) {
            Toast.makeText(plan, R.string.plans_error, Toast.LENGTH_SHORT).show();
        }
        // Also reached after a parse error, so an error that left the list empty shows both
        // toasts.
        if (QUAVINOR_RechargePlan.items.isEmpty()) {
            Toast.makeText(plan, R.string.no_plans, Toast.LENGTH_SHORT).show();
        }
        plan.refreshPlans();
    }
}
