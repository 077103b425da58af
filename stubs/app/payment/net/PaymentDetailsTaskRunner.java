// Stand-in for the payment SDK's payment-details task (renamed package; not rebuilt): calls no server and reports
// nothing. Its caller starts it only on a code-0 answer of apicall.ApiCall, which that stand-in never gives.
package app.payment.net;

import android.os.AsyncTask;

import app.eligibility.PaymentDetailsTask;
import app.payment.model.ErrorDetails;

public final class PaymentDetailsTaskRunner extends AsyncTask<ErrorDetails, Void, Void> {
    public PaymentDetailsTaskRunner(PaymentDetailsTask task) {
    }

    @Override
    protected Void doInBackground(ErrorDetails... params) {
        return null;
    }
}
