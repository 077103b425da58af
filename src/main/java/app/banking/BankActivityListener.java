/*
 * Carries the bank-list activity for the bank adapter's item listener. CountryItemClickListener
 * casts the adapter's listener to this type to reach that activity.
 */
package app.banking;

import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.BankAdapter;
import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.QUAVINOR_BankActivity;

public  final class BankActivityListener implements BankAdapter.ItemSelectListener{
    public final QUAVINOR_BankActivity activity;

    public BankActivityListener(QUAVINOR_BankActivity activity) {
        this.activity = activity;
    }
}
