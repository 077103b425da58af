// Stand-in for the payment SDK's Ola Money module (not rebuilt): builds no post data, it answers an error.
package com.payu.olamoney.utils;

import apisession.ApiResponse2;
import apisession.ApiSession;

public class PayUOlaMoneyPaymentParams {
    public ApiResponse2 getPaymentPostData(ApiSession session) {
        ApiResponse2 response = new ApiResponse2();
        response.setCode(5001);
        response.setStatus("ERROR");
        response.setResult("Payment gateway not available");
        return response;
    }
}
