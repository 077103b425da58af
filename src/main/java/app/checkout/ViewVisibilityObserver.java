/*
 * Adjusts the checkout screen as Boolean LiveData changes: kind 0 toggles the action bar's up
 * arrow, and any other kind switches the OTP area between its helper view and its button row.
 */
package app.checkout;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import com.payu.ui.view.activities.CheckoutActivity;

public final class ViewVisibilityObserver implements Observer {
    public final int kind;
    public final CheckoutActivity activity;

    public ViewVisibilityObserver(CheckoutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                boolean visibility = (Boolean) o;

                // True hides the up arrow and false shows it, the inverse of the value.
                if (visibility) {
                    ActionBar actionBar = activity.getSupportActionBar();
                    if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(false);
                } else {
                    ActionBar actionBar = activity.getSupportActionBar();
                    if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
                }
                break;
            default:
                Boolean onBackPressed = (Boolean) o;

                // Only an explicit false shows the buttons and hides the helper; true or null
                // takes the other branch.
                if (onBackPressed != null && !onBackPressed) {
                    View otpHelperLayout = activity.otpHelperLayout;
                    if (otpHelperLayout != null) otpHelperLayout.setVisibility(View.GONE);

                    View llOtpButtons = activity.llOtpButtons;
                    if (llOtpButtons != null) llOtpButtons.setVisibility(View.VISIBLE);

                    View llOtpViews = activity.llOtpViews;
                    if (llOtpViews != null) llOtpViews.setVisibility(View.VISIBLE);
                } else {
                    // In this branch the helper layout's visibility is left as it is; the OTP
                    // views are made visible in both branches.
                    View llOtpButtons = activity.llOtpButtons;
                    if (llOtpButtons != null) llOtpButtons.setVisibility(View.GONE);

                    View llOtpViews = activity.llOtpViews;
                    if (llOtpViews != null) llOtpViews.setVisibility(View.VISIBLE);
                }
        }
    }
}
