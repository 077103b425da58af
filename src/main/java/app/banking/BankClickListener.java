/*
 * Handles clicks for several screens by casting an untyped target according to the mode. Mode 0
 * goes back from the bank screen. Mode 1 shows an ad on the start screen and then runs the compass
 * launcher. Any other mode empties the country search box.
 */
package app.banking;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.QUAVINOR_BankActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;

import picker.CountryCodeAdapter;
import ui.nav.CompassLauncher;

public final  class BankClickListener implements View.OnClickListener{

    public final Object target;
    public final int mode;

    /**
     * The target's type must match the mode, otherwise the cast in onClick throws
     * ClassCastException.
     */
    public BankClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: ((QUAVINOR_BankActivity) this.target).onBackPressed(); break;
            case 1:{
                final QUAVINOR_StartActivity activity = (QUAVINOR_StartActivity) target;
                AdManager adManager = AdManager.getInstance();
                final CompassLauncher launcher = new CompassLauncher(activity);
                // The launcher is handed to the ad manager, which decides when to run it relative
                // to the ad.
                adManager.showAdThen(activity, launcher);
            }             break;
            // Clears the country search query
            default: ((CountryCodeAdapter) this.target).searchEditText.setText(""); break;
        }
    }
}
