// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the payment parameters and their builder.
package com.payu.base.models;

import java.util.HashMap;

public class PayUPaymentParams {
    private String amount, productInfo, key, phone, transactionId, firstName, email, surl, furl;
    private boolean isProduction;
    private String splitPaymentDetails, userCredential;
    private PayUSIParams payUSIParams;
    private HashMap<String, Object> additionalParams;

    public String getAmount() { return amount; }
    public String getProductInfo() { return productInfo; }
    public String getKey() { return key; }
    public String getPhone() { return phone; }
    public String getTransactionId() { return transactionId; }
    public String getFirstName() { return firstName; }
    public String getEmail() { return email; }
    public String getSurl() { return surl; }
    public String getFurl() { return furl; }
    public boolean isProduction() { return isProduction; }
    public String getSplitPaymentDetails() { return splitPaymentDetails; }
    public String getUserCredential() { return userCredential; }
    public PayUSIParams getPayUSIParams() { return payUSIParams; }
    public HashMap<String, Object> getAdditionalParams() { return additionalParams; }

    /**
     * No builder setter fills the split details, user credential, SI params or additional params,
     * so those getters always return null in this stub, unlike the SDK's builder, which can set
     * them.
     */
    public static class Builder {
        private final PayUPaymentParams params = new PayUPaymentParams();

        public Builder setAmount(String v) { params.amount = v; return this; }
        public Builder setIsProduction(boolean v) { params.isProduction = v; return this; }
        public Builder setProductInfo(String v) { params.productInfo = v; return this; }
        public Builder setKey(String v) { params.key = v; return this; }
        public Builder setPhone(String v) { params.phone = v; return this; }
        public Builder setTransactionId(String v) { params.transactionId = v; return this; }
        public Builder setFirstName(String v) { params.firstName = v; return this; }
        public Builder setEmail(String v) { params.email = v; return this; }
        public Builder setSurl(String v) { params.surl = v; return this; }
        public Builder setFurl(String v) { params.furl = v; return this; }

        public PayUPaymentParams build() { return params; }
    }
}
