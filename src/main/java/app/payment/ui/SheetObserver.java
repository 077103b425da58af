package app.payment.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Kind 0 shows mobileProgress while the Boolean is true and hides it otherwise. Other kinds act
 * only on true and call dismiss() on the current dialogHandler, which ViewStateObserver assigns when
 * opening a sheet. False is ignored.
 */
public final class SheetObserver implements Observer {
    public final AddCardFragment owner;
    public final int             kind;

    public SheetObserver(AddCardFragment addCardFragment, int kind) {
        this.kind = kind;
        this.owner = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                if (((Boolean) value).booleanValue()) {
                    View view2 = this.owner.mobileProgress;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                } else {
                    View view3 = this.owner.mobileProgress;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                }
                return;
            default:
                if (((Boolean) value).booleanValue()) {
                    BottomSheetDialogFragment bottomSheetDialogFragment = this.owner.dialogHandler;
                    if (bottomSheetDialogFragment != null) {
                        bottomSheetDialogFragment.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
