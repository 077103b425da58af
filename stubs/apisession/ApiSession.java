// Stand-in for the payment SDK's payment parameters (renamed package; not rebuilt): what a payment or API call
// sends, filled field by field by the callers.
package apisession;

import app.si.SiParams;

public class ApiSession {
    private String key;
    private String firstName;
    private String txnId;
    private String amount;
    private String userCredentials;
    private String cardToken;
    private String cardBin;
    private String splitPaymentDetails;
    private String bankCode;
    private String hash;
    private SiParams siParams;
    private String phone;
    private String cardName;
    private String cardNumber;
    private String nameOnCard;
    private String expiryMonth;
    private String expiryYear;
    private String cvv;
    private String lookupId;
    private String vpa;
    private int storeCard;
    private int saveSodexoCard;
    private String sodexoSourceId;
    private String offerKey;

    public String getKey() { return key; }
    public void setKey(String v) { key = v; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String v) { firstName = v; }
    public String getTxnId() { return txnId; }
    public void setTxnId(String v) { txnId = v; }
    public String getAmount() { return amount; }
    public void setAmount(String v) { amount = v; }
    public String getUserCredentials() { return userCredentials; }
    public void setUserCredentials(String v) { userCredentials = v; }
    public String getCardToken() { return cardToken; }
    public void setCardToken(String v) { cardToken = v; }
    public String getCardBin() { return cardBin; }
    public void setCardBin(String v) { cardBin = v; }
    public String getSplitPaymentDetails() { return splitPaymentDetails; }
    public void setSplitPaymentDetails(String v) { splitPaymentDetails = v; }
    public String getBankCode() { return bankCode; }
    public void setBankCode(String v) { bankCode = v; }
    public String getHash() { return hash; }
    public void setHash(String v) { hash = v; }
    public SiParams getSiParams() { return siParams; }
    public void setSiParams(SiParams v) { siParams = v; }
    public String getPhone() { return phone; }
    public void setPhone(String v) { phone = v; }
    public String getCardName() { return cardName; }
    public void setCardName(String v) { cardName = v; }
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
    public String getLookupId() { return lookupId; }
    public void setLookupId(String v) { lookupId = v; }
    public String getVpa() { return vpa; }
    public void setVpa(String v) { vpa = v; }
    public int getStoreCard() { return storeCard; }
    public void setStoreCard(int v) { storeCard = v; }
    public int getSaveSodexoCard() { return saveSodexoCard; }
    public void setSaveSodexoCard(int v) { saveSodexoCard = v; }
    public String getSodexoSourceId() { return sodexoSourceId; }
    public void setSodexoSourceId(String v) { sodexoSourceId = v; }
    public String getOfferKey() { return offerKey; }
    public void setOfferKey(String v) { offerKey = v; }
}
