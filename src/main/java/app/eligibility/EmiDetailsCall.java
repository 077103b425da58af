/*
 * Requests EMI-eligible bin details after hash generation and tracks the request on the API layer.
 * callApi raises the layer's in-progress flag, shows progress and sends a request whose payload is
 * always "default". A zero response code hands the result to EmiDetailsTask through the inherited
 * config. Any other code clears the in-progress flag, hides progress and reports the result text
 * to the listener.
 */
package app.eligibility;

import android.text.TextUtils;

import com.payu.base.listeners.OnEmiDetailsListener;
import com.payu.base.models.ErrorResponse;
import com.payu.checkoutpro.layers.PayUbizApiLayer;

import java.util.HashMap;

import apicall.ApiCall;
import apisession.ApiResponse2;
import apisession.ApiSession;
import app.payment.model.ApiParams;
import app.payment.net.EmiDetailsTask;

/**
 * The class represents an API call to the server to retrieve emi details
 */
public final class EmiDetailsCall extends HashedApiCall {

    public final PayUbizApiLayer payuApiLayer;

    public OnEmiDetailsListener listener;

    /**
     * Constructor
     * @param session active ApiSession
     * @param host callback listener
     * @param payuApiLayer api layer that tracks the emi details request
     */
    public EmiDetailsCall(ApiSession session, Object host, PayUbizApiLayer payuApiLayer) {
        super(session, host);
        this.payuApiLayer = payuApiLayer;
        this.listener = host instanceof OnEmiDetailsListener ? (OnEmiDetailsListener) host : null;
    }

    @Override public final void callApi(final String hash) {
        if(listener!=null) {
            listener.showProgressDialog(true);
        }
        // Set before the request so the layer sees it as running; in this class only the failure
        // branch below resets it.
        payuApiLayer.setEmiDetailsApiInProgress$payu_checkout_pro_release(true);

        ApiParams apiParams = new ApiParams();
        apiParams.key = session.getKey();
        apiParams.command = getApiName();
        apiParams.payload = "default";
        apiParams.hash = hash;

        final ApiCall apiCall = new ApiCall(apiParams);

        final ApiResponse2 apiResponse = apiCall.call();

        if(apiResponse.getCode()==0) {
            config.message = apiResponse.getResult();
            new EmiDetailsTask(this).execute(config);
        } else {
            // Cleared before the listener is notified, so an onError handler already sees the
            // request as finished.
            payuApiLayer.setEmiDetailsApiInProgress$payu_checkout_pro_release(false);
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
        // The hash is looked up under "eligibleBinsForEMI", the value getApiName returns.
        if(!TextUtils.isEmpty(hashMap.get(getApiName()))) {
            callApi(hashMap.get(getApiName()));
        }
    }

    @Override public String getApiName() {
        return "eligibleBinsForEMI";
    }
}
