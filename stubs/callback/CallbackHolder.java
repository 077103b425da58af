// Stand-in for the payment SDK's custom-browser callback holder (renamed package; not rebuilt): the host's
// custom-browser callback, which nothing registers here.
package callback;

import com.payu.custombrowser.PayUCustomBrowserCallback;

public enum CallbackHolder {
    SINGLETON;

    private PayUCustomBrowserCallback payuCustomBrowserCallback;

    public PayUCustomBrowserCallback getPayuCustomBrowserCallback() {
        return payuCustomBrowserCallback;
    }
}
