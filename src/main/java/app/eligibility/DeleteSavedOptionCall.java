/*
 * Deletes a saved payment instrument once a hash is ready. onHashGenerated forwards the hash
 * stored under the API name to callApi, which builds ApiParams from the session's key, user
 * credentials and card token and then runs ApiCall. Response code 0 stores the result in the
 * inherited config and hands it to DeleteSavedOptionTask; any other code hides the progress dialog
 * and reports the result text as an ErrorResponse.
 */
package app.eligibility;

import android.text.TextUtils;

import com.payu.base.listeners.OnDeleteSavedOptionListener;
import com.payu.base.models.ErrorResponse;

import java.util.HashMap;

import apicall.ApiCall;
import apisession.ApiResponse2;
import apisession.ApiSession;
import app.payment.model.ApiParams;
import app.payment.net.DeleteSavedOptionTask;

public final class DeleteSavedOptionCall extends HashedApiCall {

    public OnDeleteSavedOptionListener listener;

    public DeleteSavedOptionCall(ApiSession session, Object host) {
        super(session, host);
        this.listener = host instanceof OnDeleteSavedOptionListener ? (OnDeleteSavedOptionListener) host : null;
    }

    @Override public final void callApi(final String hash) {
        if (listener != null) {
            listener.showProgressDialog(true);
        }

        ApiParams apiParams = new ApiParams();
        apiParams.key = session.getKey();
        apiParams.command = getApiName();
        // Which instrument is removed comes only from the session, so its user credentials and
        // card token must be set before the hash arrives.
        apiParams.payload = session.getUserCredentials();
        apiParams.token = session.getCardToken();
        apiParams.hash = hash;

        final ApiCall apiCall = new ApiCall(apiParams);

        final ApiResponse2 apiResponse = apiCall.call();

        if (apiResponse.getCode() == 0) {
            config.message = apiResponse.getResult();
            new DeleteSavedOptionTask(this).execute(config);
        } else {
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.setErrorMessage(apiResponse.getResult());
            if (listener != null) {
                listener.showProgressDialog(false);
            }
            if (listener != null) {
                listener.onError(errorResponse);
            }
        }
    }

    @Override public void onHashGenerated(HashMap<String, String> hashMap) {
        // With an empty or absent hash nothing is sent and the listener hears nothing.
        if(!TextUtils.isEmpty(hashMap.get(getApiName()))) {
            callApi(hashMap.get(getApiName()));
        }
    }

    @Override public String getApiName() {
        return "delete_payment_instrument";
    }
}
