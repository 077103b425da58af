/*
 * Immutable request to start a payment, copied from a Builder and serialized by toJson into a JSON
 * string. toJson validates first and throws a RuntimeException naming the first bad field, in this
 * order: access key, amount, currency, card BIN for DCC, order id, product type, signature. On
 * success the JSON holds merchantAccessKey, a baseAmount object with value and currency, cardBin,
 * merchantOrderId, the productType enum name and signature.
 */
package app.payment.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentInitRequest {

    public final String merchantAccessKey;
    public final String amount;
    public final String currency;
    public final String merchantOrderId;
    public final ProductType productType;
    public final String signature;
    public final String cardBin;

    public PaymentInitRequest(Builder builder) {
        merchantAccessKey = builder.merchantAccessKey;
        amount = builder.amount;
        currency = builder.currency;
        merchantOrderId = builder.merchantOrderId;
        productType = builder.productType;
        cardBin = builder.cardBin;
        signature = builder.signature;
    }

    /**
     * Example: null and "" both give false, while " " gives true because whitespace is not
     * trimmed.
     */
    public static boolean isNotEmpty(final String string) {
        return string != null && !string.isEmpty();
    }

    public final String toJson() {
        final JSONObject json = new JSONObject();
        if (!isNotEmpty(merchantAccessKey))
            throw new RuntimeException("Invalid merchantAccessKey");
        if (!isNotEmpty(amount))
            throw new RuntimeException("Invalid amount");
        if (!isNotEmpty(currency))
            throw new RuntimeException("Invalid currency");
        // cardBin is required only when productType is DCC; for MCP it may be null or empty.
        if (!isNotEmpty(cardBin) && productType != null && productType == ProductType.DCC) {
            throw new RuntimeException("Invalid cardBin");
        }
        if (!isNotEmpty(merchantOrderId))
            throw new RuntimeException("Invalid merchantOrderId");
        if (productType == null)
            throw new RuntimeException("Invalid productType");
        if (!isNotEmpty(signature))
            throw new RuntimeException("Invalid signature");

        try {
            json.put("merchantAccessKey", merchantAccessKey);
            JSONObject baseAmount = new JSONObject();
            baseAmount.put("value", amount);
            baseAmount.put("currency", currency);
            json.put("baseAmount", baseAmount);
            // With a null cardBin, JSONObject.put removes the key, so an MCP request without a BIN
            // omits cardBin; an empty string is kept as "".
            json.put("cardBin", cardBin);
            json.put("merchantOrderId", merchantOrderId);
            json.put("productType", productType.name());
            json.put("signature", signature);
        } catch (JSONException exception) {
            exception.printStackTrace();
            // A JSONException is logged and then rethrown as a RuntimeException, so callers never
            // receive a partial string.
            throw new RuntimeException("Some error occurred");
        }
        return json.toString();
    }

    public enum ProductType {
        DCC,
        MCP
    }

    public static final class Builder {
        public String merchantAccessKey;
        public String amount;
        public String currency;
        public String merchantOrderId;
        public ProductType productType;
        public String signature;
        public String cardBin;
    }
}
