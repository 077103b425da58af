/*
 * LiveData observer for WalletFragment: id 0 shows or hides verifiedIcon from a Boolean, and any
 * other id applies an Integer as the input type of phoneEditText.
 */
package app.payment.ui;

import androidx.lifecycle.Observer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CardNumberVisibilityObserver implements Observer {
    public final int id;
    public final WalletFragment owner;

    public CardNumberVisibilityObserver(WalletFragment walletFragment, int id) {
        this.id = id;
        this.owner = walletFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.id;
        if (i == 0) {
            // true gives VISIBLE and false gives GONE, so a hidden icon takes no space.
            if (((Boolean) value).booleanValue()) {
                ImageView imageView = this.owner.verifiedIcon;
                if (imageView != null) {
                    // A null view is skipped.
                    imageView.setVisibility(View.VISIBLE);
                }
            } else {
                ImageView imageView2 = this.owner.verifiedIcon;
                if (imageView2 != null) {
                    imageView2.setVisibility(View.GONE);
                }
            }
        } else {
            // The Integer is passed unchanged to setInputType; unboxing a null value would throw
            // before the view is touched.
            int intValue = ((Integer) value).intValue();
            TextView textView = this.owner.phoneEditText;
            if (textView != null) {
                textView.setInputType(intValue);
            }
        }
    }
}
