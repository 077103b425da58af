package app.payment.model;

import json.JsonException;
import json.JsonObject;

public final class FilterSpec {

    public final String amount;
    public final String currency;
    public final String accessKey;

    public FilterSpec(Builder builder) {
        amount = builder.amount;
        currency = builder.currency;
        accessKey = builder.accessKey;
    }

    /**
     * Builds {paymentOptions: {amount: {currency: accessKey}}}. For example, amount "100",
     * currency "INR" and key "k" give {"paymentOptions":{"100":{"INR":"k"}}}.
     */
    public final JsonObject toJson() {
        JsonObject json = new JsonObject();
        try {
            JsonObject paymentOptions = new JsonObject();
            JsonObject amountCurrency = new JsonObject();
            // accessKey is stored under the currency key, that object under the amount key
            amountCurrency.putValue(accessKey, currency);
            paymentOptions.putValue(amountCurrency, this.amount);
            json.putValue(paymentOptions, "paymentOptions");
        } catch (JsonException exception) {
            // The error is only printed, and the object built so far is still returned.
            exception.printStackTrace();
        }
        return json;
    }

    public static final class Builder {
        public String amount = null;
        public String currency = null;
        public String accessKey = null;
    }
}
