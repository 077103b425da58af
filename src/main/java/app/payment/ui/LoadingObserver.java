/*
 * LiveData observer for AddCardFragment driven by Boolean values: id 0 records the value in
 * pendingNetworkCheck and shows consentText when true, and any other id hides saveCardSwitch when
 * true and shows it when false.
 */
package app.payment.ui;

import androidx.lifecycle.Observer;
import android.view.View;

public final class LoadingObserver implements Observer {
    public final int id;
    public final AddCardFragment owner;

    public LoadingObserver(AddCardFragment addCardFragment, int id) {
        this.id = id;
        this.owner = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.id;
        if (i == 0) {
            // The boxed value is stored before it is unboxed, so the field keeps the same object
            // the LiveData holds.
            this.owner.pendingNetworkCheck = (Boolean) value;
            if (((Boolean) value).booleanValue()) {
                View view = this.owner.consentText;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                View view2 = this.owner.consentText;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
            }
        } else {
            // Inverted mapping for the save-card switch.
            if (((Boolean) value).booleanValue()) {
                View view3 = this.owner.saveCardSwitch;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
            } else {
                View view4 = this.owner.saveCardSwitch;
                if (view4 != null) {
                    view4.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
