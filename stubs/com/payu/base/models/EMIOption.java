// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): an EMI plan of a bank.
package com.payu.base.models;

import java.util.ArrayList;

public class EMIOption extends CardOption {
    private String bankShortName;
    private int months;
    private Double minimumTxnAmount;
    private ArrayList<String> supportedBins;
    private EmiType emiType;
    private Double emiValue;
    private Double interestRate;
    private Double interestCharged;
    private String phoneNumber;
    private boolean eligible, isBankOption;

    public String getBankShortName() { return bankShortName; }
    public void setBankShortName(String v) { bankShortName = v; }
    public int getMonths() { return months; }
    public void setMonths(int v) { months = v; }
    public Double getMinimumTxnAmount() { return minimumTxnAmount; }
    public void setMinimumTxnAmount(Double v) { minimumTxnAmount = v; }
    public ArrayList<String> getSupportedBins() { return supportedBins; }
    public void setSupportedBins(ArrayList<String> v) { supportedBins = v; }
    public EmiType getEmiType() { return emiType; }
    public void setEmiType(EmiType v) { emiType = v; }
    public Double getEmiValue() { return emiValue; }
    public void setEmiValue(Double v) { emiValue = v; }
    public Double getInterestRate() { return interestRate; }
    public void setInterestRate(Double v) { interestRate = v; }
    public Double getInterestCharged() { return interestCharged; }
    public void setInterestCharged(Double v) { interestCharged = v; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String v) { phoneNumber = v; }
    public boolean isEligible() { return eligible; }
    public void setEligible(boolean v) { eligible = v; }
    public boolean isBankOption() { return isBankOption; }
}
