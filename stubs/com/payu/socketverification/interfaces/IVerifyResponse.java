// Stand-in for the payment SDK's socket-verification module (not rebuilt): where the UPI status poller delivers its
// answer.
package com.payu.socketverification.interfaces;

public interface IVerifyResponse {
    void getVerifyResponse(boolean success, String response);
}
