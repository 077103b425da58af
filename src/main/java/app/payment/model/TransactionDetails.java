/*
 * Immutable amount copied from a Builder, whose amount defaults to 0 when not set.
 */
package app.payment.model;

public final class TransactionDetails {

    public final double amount;

    public TransactionDetails(final Builder builder) {
        amount = builder.amount;
    }

    public static final class Builder {
        public double amount = 0;
    }
}
