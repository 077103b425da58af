// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the API layer the payment screens talk to.
package com.payu.base.models;

import com.payu.base.listeners.OnCardBinInfoListener;
import com.payu.base.listeners.OnCheckOfferDetailsListener;
import com.payu.base.listeners.OnDeleteSavedOptionListener;
import com.payu.base.listeners.OnEmiDetailsListener;
import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.listeners.OnFetchPaymentOptionsListener;
import com.payu.base.listeners.OnLookupApiListener;
import com.payu.base.listeners.VerifyServiceListener;

public abstract class BaseApiLayer {
    private PayUPaymentParams payUPaymentParams;
    private BaseConfig config;
    private PaymentState enforcedState;

    public PayUPaymentParams getPayUPaymentParams() {
        return payUPaymentParams;
    }

    public BaseConfig getConfig() {
        return config;
    }

    public PaymentState getEnforcedState() {
        return enforcedState;
    }

    public abstract void makePayment(PaymentModel paymentModel, PayuToolbar toolbar);

    public abstract void getCardBinInfo(String cardBin, OnCardBinInfoListener listener);

    public abstract void checkOfferDetails(PaymentOption paymentOption, OnCheckOfferDetailsListener listener);

    public abstract void callLookupApi(PaymentOption paymentOption, OnLookupApiListener listener);

    public abstract void getImageForPaymentOption(ImageParam imageParam, OnFetchImageListener listener);

    public abstract void verifyEligibilityAPI(PaymentOption paymentOption, VerifyServiceListener listener);

    public abstract void emiDetails(OnEmiDetailsListener listener);

    public abstract void getBalanceFromSodexo(OnFetchPaymentOptionsListener listener);

    public abstract void deleteSavedOption(SavedCardOption savedCardOption, OnDeleteSavedOptionListener listener);
}
