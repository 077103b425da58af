/*
 * Handles two kinds of checkout LiveData: kind 0 turns a layout resource id into a new
 * SheetFragment and shows it as the activity's bottom sheet, and any other kind writes a String
 * into the toolbar name view.
 */
package app.checkout;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.payu.ui.view.activities.CheckoutActivity;

import app.ui.overlay.SheetFragment;

public final class BottomSheetObserver implements Observer {
    public final int kind;
    public final CheckoutActivity activity;

    public BottomSheetObserver(CheckoutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                Integer layoutId = (Integer) o;

                // The open flag is set before the sheet is built and shown, so it is already true
                // when show is called.
                activity.isBottomSheetOpen = true;
                SheetFragment sheetFragment = new SheetFragment();
                Bundle bundle = new Bundle();
                // The sheet reads the layout to inflate from the "layoutId" argument.
                bundle.putInt("layoutId", layoutId);
                sheetFragment.setArguments(bundle);
                activity.bottomSheetFragment = sheetFragment;

                DialogFragment sheet = activity.bottomSheetFragment;

                // The tag "bottomSheetFragment" lets the fragment manager find this sheet later.
                if (sheet != null) sheet.show(activity.getSupportFragmentManager(), "bottomSheetFragment");

                break;
            default:
                String toolbarName = (String) o;

                TextView textView = activity.toolbarNameView;
                if (textView != null) textView.setText(toolbarName);
        }
    }
}
