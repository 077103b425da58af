// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): a Sodexo meal card.
package com.payu.base.models;

public class SodexoCardOption extends CardOption {
    private boolean isNewCard;
    private int fetchedStatus;
    private String balance;

    public boolean isNewCard() { return isNewCard; }
    public void setNewCard(boolean v) { isNewCard = v; }
    public int getFetchedStatus() { return fetchedStatus; }
    public void setFetchedStatus(int v) { fetchedStatus = v; }
    public String getBalance() { return balance; }
    public void setBalance(String v) { balance = v; }
}
