/*
 * Immutable customer record whose mobile number is copied once from a Builder.
 */
package app.payment.model;

public final class CustomerDetails {

    public final String mobile;

    public CustomerDetails(Builder builder) {
        mobile = builder.mobile;
    }

    public static final class Builder {
        public String mobile;
    }
}
