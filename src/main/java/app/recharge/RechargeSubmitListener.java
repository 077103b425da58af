/*
 * Click handler for a dialog holding circle and service spinners on the recharge plan screen. It
 * maps each spinner's selected position to a code in the screen's parallel code arrays and sets
 * the action bar title. It then sends a GET request whose reply goes to RechargeResponseListener
 * or RechargeErrorListener.
 */
package app.recharge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.RechargePlan.QUAVINOR_RechargePlan;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public final class RechargeSubmitListener implements View.OnClickListener {
    public final Spinner circleSpinner;
    public final AlertDialog dialog;
    public final QUAVINOR_RechargePlan plan;
    public final Spinner serviceSpinner;

    public RechargeSubmitListener(QUAVINOR_RechargePlan plan, Spinner spinner, Spinner spinner2, AlertDialog alertDialog) {
        this.plan = plan;
        this.circleSpinner = spinner;
        this.serviceSpinner = spinner2;
        this.dialog = alertDialog;
    }

    /**
     * Stores the selections in static fields of QUAVINOR_RechargePlan, queues a text request built
     * from them, then closes the dialog.
     */
    @Override
    public final void onClick(View view) {
        QUAVINOR_RechargePlan plan = this.plan;

        AdapterView adapter = this.circleSpinner;
        AdapterView adapter2 = this.serviceSpinner;
        Dialog dialog = this.dialog;
        // Positions index straight into serviceCodes and circleCodes, so each array must follow
        // its spinner's item order and be at least as long.
        QUAVINOR_RechargePlan.serviceCode = plan.serviceCodes[adapter2.getSelectedItemPosition()];
        QUAVINOR_RechargePlan.serviceName = (String) adapter2.getSelectedItem();
        QUAVINOR_RechargePlan.circleCode = plan.circleCodes[adapter.getSelectedItemPosition()];
        if (plan.getSupportActionBar() != null) {
            plan.getSupportActionBar().setTitle(adapter.getSelectedItem() + " - " + QUAVINOR_RechargePlan.serviceName);
        }
        // Codes are appended to the base url resource as they are, with no URL encoding, so they
        // must already be safe in a query string.
        Request<String> request = new StringRequest(new StringBuilder().append(plan.getResources().getString(R.string.url)).append("?circle=")
                .append(QUAVINOR_RechargePlan.circleCode).append("&service=").append(QUAVINOR_RechargePlan.serviceCode).append("&uid=YOUR_API_UID").toString(),
                new RechargeResponseListener(plan), new RechargeErrorListener(plan));
        // A new request queue is created on every click; the dialog closes at once, while the
        // reply arrives later on the main thread.
        Volley.newRequestQueue(plan).add(request);
        dialog.dismiss();
    }
}
