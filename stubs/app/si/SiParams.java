// Stand-in for the payment SDK's standing-instruction post fields (renamed package; not rebuilt).
package app.si;

public final class SiParams {
    public boolean freeTrial;
    public SiBillingInfo billingInfo;
    public SiBeneficiary beneficiary;
    public String cardType;
    public String cardCategory;
}
