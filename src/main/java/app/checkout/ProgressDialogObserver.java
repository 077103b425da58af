/*
 * For kind 0, shows or hides a single blocking progress dialog owned by the activity as a Boolean
 * changes; for other kinds, sets a String as the collapsing toolbar title and keeps a copy on the
 * activity.
 */
package app.checkout;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.lifecycle.Observer;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.payu.ui.view.activities.CheckoutActivity;

import com.quavinor.callhi.story.anynum.ber.R;

public final class ProgressDialogObserver implements Observer {
    public final int kind;
    public final CheckoutActivity activity;

    public ProgressDialogObserver(CheckoutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                boolean showDialog = (Boolean) o;

                if (showDialog) {
                    CheckoutActivity checkoutActivity = activity;
                    Dialog dialog = checkoutActivity.progressDialog;

                    // The dialog is created lazily on the first true value, with the please-wait
                    // message, and cannot be cancelled by the user.
                    if (dialog == null) {
                        (checkoutActivity.progressDialog = new ProgressDialog(checkoutActivity)).setMessage(checkoutActivity.getString(R.string.payu_please_wait));
                        checkoutActivity.progressDialog.setCancelable(false);
                        checkoutActivity.progressDialog.show();
                    } else {
                        dialog.show();
                    }
                } else {
                    CheckoutActivity checkoutActivity = activity;
                    Dialog dialog = checkoutActivity.progressDialog;

                    // Only a showing dialog is dismissed and dropped, so the next true value
                    // builds a new one; a dialog that exists but is hidden stays and is reshown
                    // later.
                    if (dialog != null && dialog.isShowing()) {
                        checkoutActivity.progressDialog.dismiss();
                        checkoutActivity.progressDialog = null;
                    }
                }
                break;
            default:
                String toolbarTitle = (String) o;

                CollapsingToolbarLayout toolbarLayout = activity.collapsingToolbarLayout;
                if (toolbarLayout != null) toolbarLayout.setTitle(toolbarTitle);

                // The title is saved even when no toolbar layout is bound.
                activity.toolbarTitle = toolbarTitle;
        }
    }
}
