// Stand-in for the payment SDK's checkout-details task (renamed package; not rebuilt): calls no server and hands
// its callback an error answer. Its callers start it only on a code-0 answer of apicall.ApiCall, which that
// stand-in never gives.
package app.payment.net;

import android.os.AsyncTask;

import app.callback.ResultCallback;
import app.net.HttpHelper;
import app.payment.model.ErrorDetails;
import app.payment.model.PaymentResponse;

public final class AsyncEligibilityTask extends AsyncTask<ErrorDetails, Void, PaymentResponse> {
    private final ResultCallback callback;

    public AsyncEligibilityTask(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected PaymentResponse doInBackground(ErrorDetails... params) {
        PaymentResponse response = new PaymentResponse();
        response.bankConfig = HttpHelper.errorResponse("Payment gateway not available");
        return response;
    }

    @Override
    protected void onPostExecute(PaymentResponse response) {
        callback.onResult(response);
    }
}
