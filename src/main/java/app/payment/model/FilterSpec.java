/*
 * Immutable filter copied from a Builder, which toJson turns into nested JSON: paymentOptions,
 * then amount, then currency mapped to accessKey.
 */
package app.payment.model;

import org.json.JSONException;
import org.json.JSONObject;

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
     * Example: amount "100", currency "INR" and accessKey "k" give
     * {"paymentOptions":{"100":{"INR":"k"}}}. A null currency or amount makes put throw
     * JSONException, which is caught and logged, so the result lacks paymentOptions. A null
     * accessKey removes the mapping, leaving the inner object empty.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONObject paymentOptions = new JSONObject();
            JSONObject amountCurrency = new JSONObject();
            // accessKey is stored under the currency key, that object under the amount key
            amountCurrency.put(currency, accessKey);
            paymentOptions.put(this.amount, amountCurrency);
            json.put("paymentOptions", paymentOptions);
        } catch (JSONException exception) {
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
