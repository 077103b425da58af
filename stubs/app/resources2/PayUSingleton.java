// Stand-in for the payment SDK's UPI session state (renamed package; not rebuilt): the settings and callbacks of the
// current UPI session, which nothing here starts.
package app.resources2;

import android.view.View;

import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

import java.util.HashSet;
import java.util.Set;

import payu.gateway.SamsungPayPaymentHandler;

public enum PayUSingleton {
    SINGLETON;

    public UpiConfig config;
    public PayUUPICallback callback;
    public PayUUPICallback upiCallback;
    public String returnUrl;
    /** The merchant's own progress view, if any. */
    public View dialogSettings;
    public Set<String> availablePaymentOptions = new HashSet<>();
    public SamsungPayPaymentHandler samsungPayHandler;
}
