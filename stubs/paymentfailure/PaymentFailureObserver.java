// The payment SDK's own merged-lambda observer (renamed package; not rebuilt), written from its one caller:
// kind 8 shows the text of a payment-failure event once, in the snackbar over a PaymentOptionsFragment.
package paymentfailure;

import androidx.lifecycle.Observer;

import com.payu.ui.viewmodel.Event;
import com.quavinor.callhi.story.anynum.ber.R;

import app.payment.ui.PaymentOptionsFragment;
import app.ui.util.PayuUiUtils;

public final class PaymentFailureObserver implements Observer {
    public final int kind;
    public final Object target;

    public PaymentFailureObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 8: {
                Event<String> event = (Event<String>) value;
                String message = event != null ? event.getContentIfNotHandled() : null;
                if (message != null) {
                    PaymentOptionsFragment fragment = (PaymentOptionsFragment) target;
                    PayuUiUtils.showSnackbar(message, R.drawable.payu_cards, fragment.getActivity());
                }
                break;
            }
            default:
                // No caller builds another kind.
                break;
        }
    }
}
