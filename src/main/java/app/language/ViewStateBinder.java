/*
 * One observer class whose kind decides both how target is cast and what type data must be. Kind 1
 * shows an EmiError snackbar on a CheckoutActivity, 2 enables or disables a WalletFragment's
 * verify text, 3 sets an NbDetailsFragment background, and any other kind hides or shows a
 * BankListFragment search view. getLanguage returns the f2_2.f result for PREFS_OS_LANGUAGE,
 * passing "en".
 */
package app.language;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.onesignal.f2_2;
import com.payu.ui.view.activities.CheckoutActivity;

import app.payment.model.EmiError;

import app.payment.ui.BankListFragment;
import app.payment.ui.NbDetailsFragment;
import app.payment.ui.WalletFragment;
import app.ui.util.PayuUiUtils;

import com.quavinor.callhi.story.anynum.ber.R;

public final class ViewStateBinder implements StateBinder, Observer {
    public final Object target;
    public final int kind;

    /**
     * Nothing checks that target fits kind; a wrong pairing only fails with ClassCastException
     * when onChanged runs.
     */
    public ViewStateBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final String getLanguage() {
        return f2_2.f(f2_2.a, "PREFS_OS_LANGUAGE", "en");
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 1:
                EmiError emiError = (EmiError) data;
                // A null EmiError is ignored, so clearing the observed value shows no snackbar.
                if (emiError == null) {
                    return;
                }
                PayuUiUtils.showSnackbar(emiError.message, emiError.status, (CheckoutActivity) target);
                return;
            case 2:
                // Unboxing means data must be a non-null Boolean; true enables the text with
                // one_payu_colorPrimary, false disables it with payu_color_8f9dbd.
                if ((Boolean) data) {
                    if (((WalletFragment) target).verifyNumberText != null) {
                        ((WalletFragment) target).verifyNumberText.setEnabled(true);
                    }
                    if (((WalletFragment) target).verifyNumberText != null) {
                        ((WalletFragment) target).verifyNumberText.setTextColor(ContextCompat.getColor(((WalletFragment) target).getContext(), R.color.one_payu_colorPrimary));
                    }
                } else {
                    if (((WalletFragment) target).verifyNumberText != null) {
                        ((WalletFragment) target).verifyNumberText.setEnabled(false);
                    }
                    if (((WalletFragment) target).verifyNumberText != null) {
                        ((WalletFragment) target).verifyNumberText.setTextColor(ContextCompat.getColor(((WalletFragment) target).getContext(), R.color.payu_color_8f9dbd));
                    }
                }
                return;
            case 3:
                Integer resourceId = (Integer) data;
                // The resource id is applied only while backgroundView is non-null; otherwise the
                // update is dropped.
                if (((NbDetailsFragment) target).backgroundView != null) {
                    ((NbDetailsFragment) target).backgroundView.setBackgroundResource(resourceId);
                }
                return;
            default:
                // true sets GONE, so the search view also gives up its layout space; false makes
                // it visible again.
                if ((Boolean) data) {
                    if (((BankListFragment) target).searchView != null) {
                        ((BankListFragment) target).searchView.setVisibility(View.GONE);
                    }
                } else {
                    if (((BankListFragment) target).searchView != null) {
                        ((BankListFragment) target).searchView.setVisibility(View.VISIBLE);
                    }
                }
        }
    }
}
