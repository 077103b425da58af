package app.banking;

import android.content.Intent;

import app.ads.LaunchAction;
import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.QUAVINOR_BalanceActivity;
import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.QUAVINOR_BankActivity;

/**
 * Opens the balance screen for one bank and runs after the ad. Position must be a valid index into
 * activity.adapter.banks, the list the grid shows, whose entries are BankItem.
 */
public final  class BalanceIntentLauncher implements LaunchAction {


    public final QUAVINOR_BankActivity activity;
    public final int position;

    public BalanceIntentLauncher(QUAVINOR_BankActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void launch() {
        Intent intent = new Intent(activity, QUAVINOR_BalanceActivity.class);
        intent.putExtra("pos", position);
        intent.putExtra("enquiry", ((BankItem) activity.adapter.banks.get(position)).balanceNumber);
        intent.putExtra("customer", ((BankItem) activity.adapter.banks.get(position)).customerNumber);
        intent.putExtra("image", ((BankItem) activity.adapter.banks.get(position)).image);
        intent.putExtra("bankName", ((BankItem) activity.adapter.banks.get(position)).name);
        this.activity.startActivity(intent);
    }
}
