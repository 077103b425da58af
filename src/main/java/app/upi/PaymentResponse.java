package app.upi;

import com.payu.socketverification.socket.SocketPaymentResponse;

import java.util.ArrayList;

/**
 * The UPI payment set-up that the server's "initiate" answer carries; UpiPaymentHandler fills it and hands it to the
 * screen's PaymentCallback.
 */
public final class PaymentResponse {
    public String merchantName;
    public String merchantVpa;
    public String referenceId;
    public String amount;
    public String returnUrl;
    public String txnId;
    public ArrayList<UpiApp> apps;
    public String tokenValue;
    public String intentSdkCombineVerifyAndPayButton;
    public String disableIntentSeamlessFailure;
    public String vpaRegex;
    public String result;
    public String message;
    public int status;
    public SocketPaymentResponse socketPaymentResponse;
}
