// Stand-in for the payment SDK's Ola Money module (not rebuilt): checks nothing and never calls back.
package com.payu.olamoney;

import android.app.Activity;

import com.payu.olamoney.callbacks.OlaMoneyCallback;
import com.payu.olamoney.utils.PayUOlaMoneyParams;

public class OlaMoney {
    public void checkForPaymentAvailability(Activity activity, OlaMoneyCallback callback, PayUOlaMoneyParams params) {
    }
}
