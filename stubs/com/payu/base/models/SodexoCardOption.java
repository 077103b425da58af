// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): a Sodexo meal card.
package com.payu.base.models;

public class SodexoCardOption extends CardOption {
    private boolean isNewCard;

    public boolean isNewCard() { return isNewCard; }
    public void setNewCard(boolean v) { isNewCard = v; }
}
