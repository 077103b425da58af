package app.browser.callbacks;

import android.view.View;

import com.payu.custombrowser.c_2;

/**
 * Finishes the hosting Activity when the view is clicked.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final c_2 fragment;

    public CloseClickListener(c_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Closing goes straight to finishing the host Activity, with no confirmation.
        this.fragment.a0.finish();
    }
}
