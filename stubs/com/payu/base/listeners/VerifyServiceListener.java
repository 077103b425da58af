// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): receives the answer of an eligibility check.
package com.payu.base.listeners;

import com.payu.base.models.ApiResponse;

public interface VerifyServiceListener {
    void eligibilityDetails(ApiResponse apiResponse);
}
