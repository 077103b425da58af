// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): standing-instruction (recurring payment) parameters.
package com.payu.base.models;

/**
 * Only the card type and category can be set in this stub, so every other getter returns null or
 * false, unlike the SDK, which fills these fields through its builder.
 */
public class PayUSIParams {
    private boolean isFreeTrial;
    private String billingAmount, billingCurrency, paymentStartDate, paymentEndDate, remarks, ccCardType, ccCategory;
    private Integer billingInterval;
    private PayUBillingCycle billingCycle;
    private PayuBillingLimit billingLimit;
    private PayuBillingRule billingRule;
    private BeneficiaryDetail beneficiaryDetail;

    public boolean isFreeTrial() { return isFreeTrial; }
    public String getBillingAmount() { return billingAmount; }
    public String getBillingCurrency() { return billingCurrency; }
    public PayUBillingCycle getBillingCycle() { return billingCycle; }
    public Integer getBillingInterval() { return billingInterval; }
    public String getPaymentStartDate() { return paymentStartDate; }
    public String getPaymentEndDate() { return paymentEndDate; }
    public String getRemarks() { return remarks; }
    public PayuBillingLimit getBillingLimit() { return billingLimit; }
    public PayuBillingRule getBillingRule() { return billingRule; }
    public String getCcCardType() { return ccCardType; }
    public void setCcCardType(String v) { ccCardType = v; }
    public String getCcCategory() { return ccCategory; }
    public void setCcCategory(String v) { ccCategory = v; }
    public BeneficiaryDetail getBeneficiaryDetail() { return beneficiaryDetail; }

    /** The beneficiary account of a net-banking mandate. */
    public static class BeneficiaryDetail {
        private String beneficiaryAccountNumber, beneficiaryIfsc, beneficiaryName, verificationMode;
        private PayUBeneficiaryAccountType beneficiaryAccountType;

        public String getBeneficiaryAccountNumber() { return beneficiaryAccountNumber; }
        public String getBeneficiaryIfsc() { return beneficiaryIfsc; }
        public String getBeneficiaryName() { return beneficiaryName; }
        public String getVerificationMode() { return verificationMode; }
        public PayUBeneficiaryAccountType getBeneficiaryAccountType() { return beneficiaryAccountType; }
    }
}
