/*
 * LiveData observer for WalletFragment driven by Boolean values: id 0 shows or hides
 * verifyNumberText, and any other id enables or disables payButton.
 */
package app.payment.ui;

import android.view.View;

import androidx.lifecycle.Observer;

public final class ViewVisibilityObserver implements Observer {
    public final int id;
    public final WalletFragment owner;

    public ViewVisibilityObserver(WalletFragment walletFragment, int id) {
        this.id = id;
        this.owner = walletFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.id;
        if (i == 0) {
            // VISIBLE on true and GONE on false, so hidden text takes no layout space.
            if (((Boolean) value).booleanValue()) {
                View view = this.owner.verifyNumberText;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                View view2 = this.owner.verifyNumberText;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
            }
        } else {
            // Enabled pairs with full opacity and disabled with half opacity, so the button looks
            // dimmed whenever taps are refused; a null button skips both steps.
            if (((Boolean) value).booleanValue()) {
                View view3 = this.owner.payButton;
                if (view3 != null) {
                    view3.setAlpha(1.0f);
                }
                if (view3 != null) {
                    view3.setEnabled(true);
                }
            } else {
                View view4 = this.owner.payButton;
                if (view4 != null) {
                    view4.setAlpha(0.5f);
                }
                if (view4 != null) {
                    view4.setEnabled(false);
                }
            }
        }
    }
}
