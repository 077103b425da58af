// The payment SDK's own observer (renamed package; not rebuilt), written from its one caller: it shows or
// hides the shared progress dialog over a SavedCardsFragment (the fragment dismisses it when its view goes).
package observers;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.quavinor.callhi.story.anynum.ber.R;

import app.payment.ui.SavedCardsFragment;
import app.ui.util.PayuUiUtils;

public final class ProgressObserver implements Observer {
    public final SavedCardsFragment owner;

    public ProgressObserver(SavedCardsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        // The Boolean is unboxed, so it must not be null.
        if ((Boolean) value) {
            FragmentActivity activity = owner.getActivity();
            if (activity != null && PayuUiUtils.progressDialog == null) {
                PayuUiUtils.progressDialog = new ProgressDialog(activity);
                PayuUiUtils.progressDialog.setMessage(activity.getString(R.string.payu_please_wait));
                PayuUiUtils.progressDialog.setCancelable(false);
                PayuUiUtils.progressDialog.show();
            }
        } else if (PayuUiUtils.progressDialog != null) {
            PayuUiUtils.progressDialog.dismiss();
            PayuUiUtils.progressDialog = null;
        }
    }
}
