/*
 * Makes the given view visible when run, but leaves it unchanged when the Activity held in bank.a0
 * is null or finishing.
 */
package app.browser.callbacks;

import android.app.Activity;
import android.view.View;

public final class ShowViewRunnable implements Runnable {
    public final com.payu.custombrowser.b_2 bank;
    public final View view;
    

    public ShowViewRunnable(com.payu.custombrowser.b_2 bank, View view) {
        this.bank = bank;
        this.view = view;
    }

    @Override
    public final void run() {
        com.payu.custombrowser.b_2 session = this.bank;
        View view = this.view;
        Activity activity = session.a0;
        // Shows the view only while the activity is present and not finishing.
        if (activity != null && !activity.isFinishing()) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
