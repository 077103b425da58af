// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): a card entered by the user.
package com.payu.base.models;

public class CardOption extends PaymentOption {
    private String cardNumber, nameOnCard, expiryMonth, expiryYear, cvv, cardAlias, lookupId;
    private String convertedAmount, convertedCurrency;
    private boolean shouldSaveCard;

    public String getCardNumber() { return cardNumber; }
    public void setCardNumber(String v) { cardNumber = v; }
    public String getNameOnCard() { return nameOnCard; }
    public void setNameOnCard(String v) { nameOnCard = v; }
    public String getExpiryMonth() { return expiryMonth; }
    public void setExpiryMonth(String v) { expiryMonth = v; }
    public String getExpiryYear() { return expiryYear; }
    public void setExpiryYear(String v) { expiryYear = v; }
    public String getCvv() { return cvv; }
    public void setCvv(String v) { cvv = v; }
    public String getCardAlias() { return cardAlias; }
    public void setCardAlias(String v) { cardAlias = v; }
    public String getLookupId() { return lookupId; }
    public void setLookupId(String v) { lookupId = v; }
    public String getConvertedAmount() { return convertedAmount; }
    public void setConvertedAmount(String v) { convertedAmount = v; }
    public String getConvertedCurrency() { return convertedCurrency; }
    public void setConvertedCurrency(String v) { convertedCurrency = v; }
    public boolean getShouldSaveCard() { return shouldSaveCard; }
    public void setShouldSaveCard(boolean v) { shouldSaveCard = v; }
}
