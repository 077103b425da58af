/*
 * Opens the phone dialer pre-filled with the balance screen's enquiry number.
 */
package app.banking;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.QUAVINOR_BalanceActivity;

public final class DialClickListener implements View.OnClickListener{

    public final QUAVINOR_BalanceActivity activity;

    public DialClickListener(QUAVINOR_BalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // If no enquiry number was supplied to the screen, the click does nothing.
        if(activity.enquiry!=null) {
            StringBuilder sb = new StringBuilder("tel:");
            sb.append(activity.enquiry);
            // ACTION_DIAL only fills in the dialer, so the user still places the call. An enquiry
            // of "123" becomes the URI tel:123.
            activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(sb.toString()))); }
    }
}
