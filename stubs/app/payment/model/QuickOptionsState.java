// The payment SDK's own state of the quick (saved) options (renamed package; not rebuilt; one class for the
// names app.payment.model. and state.QuickOptionsState): the modes and whether they came from the cache.
package app.payment.model;

import com.payu.base.models.PaymentMode;

import java.util.ArrayList;

public class QuickOptionsState {
    public ArrayList<PaymentMode> modes;
    public boolean isCached;
}
