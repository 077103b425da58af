package app.payment.model;

import json.JsonException;
import json.JsonObject;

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
        // requestId is always written. Every other section is added only when its object is
        // non-null.
        final JsonObject json = new JsonObject();
        try {
            json.putValue(requestId, "requestId");
            if (transaction != null) {
                final JsonObject transactionDetails = new JsonObject();
                try {
                    // Only the transaction amount is sent, as a JSON number.
                    transactionDetails.putDouble("amount", transaction.amount);
                } catch (JsonException exception) {
                    // A failure inside a section is printed, and that section is still attached,
                    // possibly empty.
                    exception.printStackTrace();
                }
                json.putValue(transactionDetails, "transactionDetails");
            }
            if (customer != null) {
                final JsonObject customerDetails = new JsonObject();
                try {
                    customerDetails.putValue(customer.mobile, "mobile");
                } catch (JsonException exception) {
                    exception.printStackTrace();
                }
                json.putValue(customerDetails, "customerDetails");
            }
            if (filters != null) {
                // The filters and useCase objects build their own JSON, and their keys nest under
                // these names.
                json.putValue(filters.toJson(), "filters");
            }
            if (useCase != null) {
                json.putValue(useCase.toJson(), "useCase");
            }
        } catch (JsonException exception) {
            exception.printStackTrace();
        }
        return json.toString();
    }

    public static final class Builder {
        /**
         * Defaults to the builder's creation time in milliseconds, so builders created in the same
         * millisecond share an id.
         */
        public String requestId = String.valueOf(System.currentTimeMillis());
        public FilterSpec filters = null;
        public CustomerDetails customer = null;
        public UseCaseOptions useCase = null;
        public TransactionDetails transaction = null;
    }
}
