// Stand-in for the payment SDK's tooltip item (one class for the names app.payment.ui., app.payment.model.,
// app.ui.model. and app.model.PaymentOptionItem): a title, a message and an icon.
package app.payment.model;

public class PaymentOptionItem {
    public final String title;
    public final String message;
    public final Integer iconRes;

    public PaymentOptionItem(String title, String message, Integer iconRes) {
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
    }
}
