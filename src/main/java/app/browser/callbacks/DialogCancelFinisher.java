/*
 * Canceling the dialog, for example with the back key, calls finish() on the fragment's a0 instead
 * of only closing the dialog.
 */
package app.browser.callbacks;

import android.content.DialogInterface;

import com.payu.custombrowser.c_2;

/**
 * Finishes the hosting Activity when the dialog is canceled.
 */
public final class DialogCancelFinisher implements DialogInterface.OnCancelListener {

    public final c_2 fragment;

    public DialogCancelFinisher(c_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.a0.finish();
    }
}
