/*
 * Reacts to LiveData values on the checkout screen, with kind choosing how each value is read:
 * kind 0 expects a Boolean and expands or collapses the activity's app bar, and any other kind
 * expects a Drawable and shows it as the merchant logo.
 */
package app.checkout;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;
import com.payu.ui.view.activities.CheckoutActivity;

import com.quavinor.callhi.story.anynum.ber.R;

public final class AppBarObserver implements Observer {
    /**
     * Fixed at construction; it selects the branch in onChanged for every value received.
     */
    public final int kind;
    public final CheckoutActivity activity;

    public AppBarObserver(CheckoutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                Boolean isBankEmiVisible = (Boolean) o;

                if (isBankEmiVisible) {
                    AppBarLayout appBarLayout = activity.appBarLayout;

                    // Nothing happens when the activity has no app bar bound yet.
                    if (appBarLayout != null) appBarLayout.setExpanded(true);
                } else {
                    AppBarLayout appBarLayout = activity.appBarLayout;
                    if (appBarLayout != null) appBarLayout.setExpanded(false);
                }
                break;
            default:
                // The found view is not null-checked, so the activity layout must contain
                // img_merchant_logo.
                Drawable logoDrawable = (Drawable) o;

                ((ImageView) activity.findViewById(R.id.img_merchant_logo)).setImageDrawable(logoDrawable);
        }
    }
}
