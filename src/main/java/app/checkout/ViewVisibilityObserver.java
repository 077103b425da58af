package app.checkout;

import android.view.View;

import com.payu.ui.view.activities.CheckoutActivity;

/**
 * kind 0 takes a Boolean that must not be null. Other kinds take a Boolean that may be null and
 * that switches the OTP views.
 */
public final class ViewVisibilityObserver implements k1.l_2 {
    public final int kind;
    public final CheckoutActivity activity;

    public ViewVisibilityObserver(CheckoutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void y(Object o) {
        switch (kind) {
            case 0:
                boolean visibility = (Boolean) o;

                // The value is passed on inverted: true gives false and false gives true.
                if (visibility) {
                    j.a_2 actionBar = activity.F();
                    if (actionBar != null) actionBar.o(false);
                } else {
                    j.a_2 actionBar = activity.F();
                    if (actionBar != null) actionBar.o(true);
                }
                break;
            default:
                Boolean onBackPressed = (Boolean) o;

                // Only an explicit false hides the helper and shows the buttons. True or null
                // hides the buttons. The OTP views end up visible in both branches.
                if (onBackPressed != null && !onBackPressed) {
                    View otpHelperLayout = activity.otpHelperLayout;
                    if (otpHelperLayout != null) otpHelperLayout.setVisibility(View.GONE);

                    View llOtpButtons = activity.llOtpButtons;
                    if (llOtpButtons != null) llOtpButtons.setVisibility(View.VISIBLE);

                    View llOtpViews = activity.llOtpViews;
                    if (llOtpViews != null) llOtpViews.setVisibility(View.VISIBLE);
                } else {
                    View llOtpButtons = activity.llOtpButtons;
                    if (llOtpButtons != null) llOtpButtons.setVisibility(View.GONE);

                    View llOtpViews = activity.llOtpViews;
                    if (llOtpViews != null) llOtpViews.setVisibility(View.VISIBLE);
                }
        }
    }
}
