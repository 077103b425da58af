// Stand-in for the payment SDK's card-type enum that PaymentStateMapping's switch table touches.
package cards;

public enum CardType {
    CC, DC
}
