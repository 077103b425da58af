// Stand-in for the payment SDK's GST rates (renamed package; not rebuilt): the rates for credit and debit cards.
package app.payment.model;

public final class GstConfig {
    public String creditCardGst;
    public String debitCardGst;
}
