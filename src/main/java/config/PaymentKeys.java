/*
 * Exposes the payment gateway's merchant key and salt as public compile-time string constants.
 */
package config;

/**
 * Merchant credentials of the payment gateway. Placeholders: the real key and salt are never kept
 * in the source.
 */
public final class PaymentKeys {
    public static final String key = "YOUR_MERCHANT_KEY";
    public static final String salt = "YOUR_MERCHANT_SALT";
}
