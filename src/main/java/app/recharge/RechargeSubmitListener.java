package app.recharge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.RechargePlan.QUAVINOR_RechargePlan;

import app.http.NetworkRequest;
import app.http.RequestScheduler;

import app.httputil.RequestQueue;
import app.httputil.TextRequest;

import app.util.Helpers;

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
        // Each lookup needs the code array to cover the spinner's positions. With nothing
        // selected, the position is -1 and the index throws.
        QUAVINOR_RechargePlan.serviceCode = plan.serviceCodes[adapter.getSelectedItemPosition()];
        QUAVINOR_RechargePlan.serviceName = (String) adapter2.getSelectedItem();
        QUAVINOR_RechargePlan.circleCode = plan.circleCodes[adapter2.getSelectedItemPosition()];
        if (plan.F() != null) {
            plan.F().u(adapter.getSelectedItem() + " - " + QUAVINOR_RechargePlan.serviceName);
        }
        RequestScheduler queue = RequestQueue.create(plan);
        // Example: with circle code c and service code s, the URL is the url resource followed by
        // "?circle=c&service=s&uid=…".
        NetworkRequest request = new TextRequest(Helpers.concat(new StringBuilder().append(plan.getResources().getString(R.string.url)).append("?circle=")
                .append(QUAVINOR_RechargePlan.circleCode).append("&service="), QUAVINOR_RechargePlan.serviceCode, "&uid=YOUR_API_UID"), new RechargeResponseListener(plan), new RechargeErrorListener(plan));
        // The request is added by hand: set its queue, register it under the lock, take a sequence
        // number, then route it to the network queue or the cache queue.
        request.queue = queue;
        synchronized (queue.currentRequests) {
            queue.currentRequests.add(request);
        }
        request.sequence = queue.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        queue.sendEvent(request, 0);
        if (!request.shouldCache) {
            queue.networkQueue.add(request);
        } else {
            queue.cacheQueue.add(request);
        }
        // The dialog closes as soon as the request is queued. The reply arrives later through the
        // two listeners.
        dialog.dismiss();
    }
}
