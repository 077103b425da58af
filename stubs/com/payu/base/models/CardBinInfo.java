// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): what the card BIN lookup tells of a card.
package com.payu.base.models;

public class CardBinInfo {
    private boolean isDomestic, isSiSupported, isBankDown;
    private CardScheme cardScheme;
    private CardType cardType;
    private String issuingBank, cardCategory, message, binNumber;
    private Double additionalCharge, gst;

    public boolean isDomestic() { return isDomestic; }
    public void setDomestic(boolean v) { isDomestic = v; }
    public CardScheme getCardScheme() { return cardScheme; }
    public void setCardScheme(CardScheme v) { cardScheme = v; }
    public CardType getCardType() { return cardType; }
    public void setCardType(CardType v) { cardType = v; }
    public String getIssuingBank() { return issuingBank; }
    public void setIssuingBank(String v) { issuingBank = v; }
    public Double getAdditionalCharge() { return additionalCharge; }
    public void setAdditionalCharge(Double v) { additionalCharge = v; }
    public Double getGst() { return gst; }
    public void setGst(Double v) { gst = v; }
    public boolean isSiSupported() { return isSiSupported; }
    public void setSiSupported(boolean v) { isSiSupported = v; }
    public boolean isBankDown() { return isBankDown; }
    public void setBankDown(boolean v) { isBankDown = v; }
    public String getCardCategory() { return cardCategory; }
    public void setCardCategory(String v) { cardCategory = v; }
    public String getMessage() { return message; }
    public void setMessage(String v) { message = v; }
    public String getBinNumber() { return binNumber; }
    public void setBinNumber(String v) { binNumber = v; }
}
