// Stand-in for the payment SDK's Ola Money module (not rebuilt): the parameters of an availability check.
package com.payu.olamoney.utils;

public class PayUOlaMoneyParams {
    private String mobile, firstName, txnId, merchantKey, hash, amount;

    public void setMobile(String v) { mobile = v; }
    public void setFirstName(String v) { firstName = v; }
    public void setTxnId(String v) { txnId = v; }
    public void setMerchantKey(String v) { merchantKey = v; }
    public void setHash(String v) { hash = v; }
    public void setAmount(String v) { amount = v; }
}
