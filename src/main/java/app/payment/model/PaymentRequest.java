/*
 * Request envelope that gathers a request id and optional transaction, customer, filter and
 * use-case parts from a Builder and serializes them into one JSON string. toJson adds only the
 * parts that are non-null, nesting FilterSpec and UseCaseOptions through their own toJson methods.
 * JSON errors are logged, not thrown, so the call always returns a string, possibly with parts
 * missing.
 */
package app.payment.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentRequest {

    public final String requestId;
    public TransactionDetails transaction;
    public CustomerDetails customer;
    public FilterSpec filters;
    public UseCaseOptions useCase;

    public PaymentRequest(final Builder builder) {
        requestId = builder.requestId;
        filters = builder.filters;
        useCase = builder.useCase;
        customer = builder.customer;
        transaction = builder.transaction;
    }

    /**
     * @return Returns the JSON string representation for the request
     */
    public final String toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("requestId", requestId);
            if (transaction != null) {
                final JSONObject transactionDetails = new JSONObject();
                try {
                    // JSONObject rejects NaN or infinite doubles with JSONException; the inner
                    // catch then leaves transactionDetails empty but still adds it.
                    transactionDetails.put("amount", transaction.amount);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                json.put("transactionDetails", transactionDetails);
            }
            if (customer != null) {
                final JSONObject customerDetails = new JSONObject();
                try {
                    // A null mobile removes the key, so customerDetails is added as {}.
                    customerDetails.put("mobile", customer.mobile);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                json.put("customerDetails", customerDetails);
            }
            if (filters != null) {
                json.put("filters", filters.toJson());
            }
            if (useCase != null) {
                json.put("useCase", useCase.toJson());
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return json.toString();
    }

    public static final class Builder {
        /**
         * The default id is the current epoch milliseconds as text, taken when the Builder is
         * created, not when toJson runs, so two Builders made in the same millisecond share an id.
         */
        public String requestId = String.valueOf(System.currentTimeMillis());
        public FilterSpec filters = null;
        public CustomerDetails customer = null;
        public UseCaseOptions useCase = null;
        public TransactionDetails transaction = null;
    }
}
