/*
 * LiveData observer for AddCardFragment whose id picks the job: id 0 reacts to a Boolean about the
 * expiry field, and any other id copies a Double into the fragment's amount.
 */
package app.payment.ui;

import androidx.lifecycle.Observer;
import android.view.View;

import com.quavinor.callhi.story.anynum.ber.R;

public final class ButtonStateObserver implements Observer {
    public final int id;
    public final AddCardFragment owner;

    public ButtonStateObserver(AddCardFragment addCardFragment, int id) {
        this.id = id;
        this.owner = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.id;
        if (i == 0) {
            // Only true acts, highlighting the expiry box and hiding its error text; false leaves
            // both as they were.
            if (((Boolean) value).booleanValue()) {
                View view = this.owner.expiryLayout;
                if (view != null) {
                    view.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext_highlighted);
                }
                View view2 = this.owner.expiryErrorText;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
            }
        } else {
            this.owner.amount = (Double) value;
        }
    }
}
