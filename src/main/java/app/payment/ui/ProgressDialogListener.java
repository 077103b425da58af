/*
 * Observer that AddCardFragment binds with a mode number. Mode 0 takes a Boolean that shows or
 * dismisses a blocking please-wait dialog kept in PayuUiUtils.progressDialog. Mode 1 takes an
 * Integer colour resource for the offer text. Any other mode takes a Boolean that shows or hides
 * the EMI tenures layout.
 */
package app.payment.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import app.ui.util.PayuUiUtils;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.quavinor.callhi.story.anynum.ber.R;

/**
 * Handles the progress dialog, offer text colour and EMI tenure visibility for AddCardFragment.
 */
public final class ProgressDialogListener implements Observer {

    public final AddCardFragment target;
    public final int mode;

    public ProgressDialogListener(AddCardFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                Boolean processing = (Boolean) value;
                // The dialog lives in the static PayuUiUtils.progressDialog, so one dialog is shared
                // across screens.
                if (processing) {
                    Context ctx = target.getContext();
                    if (ctx != null) {
                        // A new dialog is built when none is stored or when the stored one belongs
                        // to another activity, so a dialog tied to a different activity is not
                        // reused. Otherwise the existing dialog is shown again. With no context,
                        // nothing happens.
                        if (PayuUiUtils.progressDialog == null || PayuUiUtils.progressDialog.getOwnerActivity() != target.getActivity()) {
                            ProgressDialog dialog = new ProgressDialog(ctx);
                            dialog.setOwnerActivity(target.getActivity());
                            PayuUiUtils.progressDialog = dialog;
                            dialog.setMessage(ctx.getString(R.string.payu_please_wait));
                            // Because the dialog is not cancelable, back presses and outside taps
                            // do not close it; only a false value dismisses it.
                            PayuUiUtils.progressDialog.setCancelable(false);
                            PayuUiUtils.progressDialog.show();
                        } else {
                            PayuUiUtils.progressDialog.show();
                        }
                    }
                } else {
                    // Dismissal clears the shared reference, so the next true value builds a fresh
                    // dialog. A dialog that is stored but not showing is left in place.
                    if (PayuUiUtils.progressDialog != null && PayuUiUtils.progressDialog.isShowing()) {
                        PayuUiUtils.progressDialog.dismiss();
                        PayuUiUtils.progressDialog = null;
                    }
                }
                break;
            }
            case 1: {
                Integer color = (Integer) value;
                if(target.offerText != null) {
                    // The value must be a colour resource id rather than a colour int, since it is
                    // resolved through ContextCompat.getColor.
                    target.offerText.setTextColor(ContextCompat.getColor(target.getContext(), color));
                }
                break;
            }
            default: {
                Boolean visible = (Boolean) value;
                if (visible) {
                    if (target.emiTenuresLayout != null) target.emiTenuresLayout.setVisibility(View.VISIBLE);
                } else {
                    if (target.emiTenuresLayout != null) target.emiTenuresLayout.setVisibility(View.GONE);
                }

                break;
            }
        }
    }

}
