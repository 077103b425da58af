// Stand-in for the payment SDK's socket-verification module (not rebuilt): what the UPI status socket reports to
// the merchant's screen.
package com.payu.socketverification.interfaces;

public interface PayUSocketEventListener {
    void getSocketResult(String type, String response, String status, boolean timeout);

    void errorReceived(int code, String message);

    void transactionCancelled();
}
