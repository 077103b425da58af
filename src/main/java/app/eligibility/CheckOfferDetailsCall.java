/*
 * Sends an offer-details request for a list of card bins once a hash arrives. onHashGenerated
 * takes the hash stored under the API name and passes it to callApi. callApi fills ApiParams from
 * the session, the bin list and the two keys, runs ApiCall and reads the response code. On code 0
 * the result text goes into the inherited config and a CheckOfferDetailsTask takes over; on any
 * other code the progress dialog is hidden and the host gets an ErrorResponse.
 */
package app.eligibility;

import android.text.TextUtils;

import com.payu.base.listeners.OnCheckOfferDetailsListener;
import com.payu.base.models.ErrorResponse;

import java.util.ArrayList;
import java.util.HashMap;

import apicall.ApiCall;
import apisession.ApiResponse2;
import apisession.ApiSession;
import app.payment.model.ApiParams;
import app.payment.net.CheckOfferDetailsTask;

public final class CheckOfferDetailsCall extends HashedApiCall {

    public final String credentialsKey;
    public final String secondaryKey;
    public final ArrayList<String> binList;

    public OnCheckOfferDetailsListener listener;

    public CheckOfferDetailsCall(ApiSession session, Object host, ArrayList<String> binList, String credentialsKey, String secondaryKey) {
        super(session, host);
        this.binList = binList;
        this.credentialsKey = credentialsKey;
        this.secondaryKey = secondaryKey;

        // Null when the host does not implement OnCheckOfferDetailsListener, and every listener
        // callback below is then skipped.
        this.listener = host instanceof OnCheckOfferDetailsListener ? (OnCheckOfferDetailsListener) host : null;
    }

    @Override public final void callApi(String hash) {
        if(listener!=null) {
            listener.showProgressDialog(true);
        }

        ApiParams apiParams = new ApiParams();
        apiParams.key = session.getKey();
        apiParams.command = getApiName();
        // Bins go out as one comma-separated string, e.g. ["401200", "522000"] becomes
        // "401200,522000"; an empty list gives an empty string.
        apiParams.payload = TextUtils.join(",", binList);
        apiParams.token = credentialsKey;
        apiParams.extra = secondaryKey;
        apiParams.amount = session.getAmount();
        apiParams.hash = hash;

        final ApiCall apiCall = new ApiCall(apiParams);

        final ApiResponse2 apiResponse = apiCall.call();

        if(apiResponse.getCode()==0) {
            config.message = apiResponse.getResult();
            new CheckOfferDetailsTask(this).execute(config);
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
        // A missing or empty hash ends the flow: no request is sent, no progress is shown and no
        // error is reported.
        if(!TextUtils.isEmpty(hashMap.get(getApiName()))) {
            callApi(hashMap.get(getApiName()));
        }
    }

    @Override public String getApiName() {
        return "check_offer_details";
    }
}
