// Stand-in for the payment SDK's bank image entry (renamed package; not rebuilt): no field of it is read here.
package app.payment.model;

public final class BankImage {
}
