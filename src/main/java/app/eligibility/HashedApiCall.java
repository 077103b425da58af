package app.eligibility;

import com.payu.base.listeners.HashGenerationListener;

import apisession.ApiSession;
import config.BuildFlags;
import app.payment.model.ErrorDetails;

/**
 * The class represents an API call which requires a hash.
 * <p>
 * It receives the generated hash and then calls the corresponding API.
 */
public abstract class HashedApiCall implements HashGenerationListener {

    public final ApiSession session;
    public final Object host;
    public final ErrorDetails config = new ErrorDetails();

    /**
     * Constructor
     * @param session active API session
     * @param host callback listener
     */
    public HashedApiCall(ApiSession session, Object host) {
        this.session = session;
        this.host = host;
        // The code is 0 when BuildFlags.useZeroCode is set and 2 otherwise; subclasses hand this
        // object to their tasks with the response text in message.
        config.code = BuildFlags.useZeroCode ? 0 : 2;

    }

    /**
     * Triggers the API call
     * @param hash generated hash string for current request
     */
    public abstract void callApi(final String hash);

    public abstract String getApiName();

}
