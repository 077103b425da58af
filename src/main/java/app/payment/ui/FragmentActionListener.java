/*
 * Observer shared by three fragment types, where the mode number fixes which type target is cast
 * to. A caller must pair mode 0 with a BankListFragment, mode 1 with an AddCardFragment and any
 * other mode with a WalletFragment, or the cast throws ClassCastException.
 */
package app.payment.ui;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;

/**
 * Handles observations for BankListFragment, AddCardFragment and WalletFragment.
 */
public final class FragmentActionListener implements Observer {

    public final Fragment target;
    public final int mode;

    public FragmentActionListener(Fragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                Boolean searchVisible = (Boolean) value;
                ((BankListFragment) target).applySearchMargin();
                break;
            }
            case 1: {
                Boolean error = (Boolean) value;
                // Focus moves to the card number field only when the value is true.
                if (error) {
                    ((AddCardFragment) target).focusView(((AddCardFragment) target).bajajCardNumberEdit);
                }
                break;
            }
            default: {
                Bitmap icon = (Bitmap) value;
                if (((WalletFragment) target).walletIcon != null) {
                    ((WalletFragment) target).walletIcon.setImageBitmap(icon);
                }
                break;
            }
        }
    }

}
