/*
 * Handles a tap on a list row, using a row index and a mode fixed at construction. In mode 0 the
 * target is the bank adapter: the tap shows an ad and then opens the balance screen for that row.
 * In any other mode the target is the country adapter: the tap selects the filtered country at
 * that row, optionally saves it to preferences, hides the keyboard and closes the picker dialog.
 */
package app.banking;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.BankAdapter;
import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.QUAVINOR_BankActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.countrypicker.Country;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.countrypicker.CountryCodePicker;

import picker.CountryCodeAdapter;

import java.util.ArrayList;

/**
 * The target is untyped; its real class depends on the mode.
 */
public final class CountryItemClickListener implements View.OnClickListener{   public final Object target;
    public final int position;
    public final int mode;

    public CountryItemClickListener(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BankAdapter bankAdapter = (BankAdapter) this.target;
                // The adapter's listener must be a BankActivityListener for this cast to succeed;
                // that listener supplies the activity used to start the next screen.
                QUAVINOR_BankActivity activity = ((BankActivityListener)bankAdapter.listener).activity;
                    AdManager adManager = AdManager.getInstance();
                    BalanceIntentLauncher launcher = new BalanceIntentLauncher(activity, position);
                    // The balance screen only opens through the launcher the ad manager runs, and
                    // the launcher reads the bank at the same position.
                    adManager.showAdThen(activity, launcher);
                }
                break;
            default: {
                CountryCodeAdapter adapter = (CountryCodeAdapter) this.target;
                ArrayList countries = adapter.filteredCountries;
                // A position at or past the end of the filtered list selects nothing. For example,
                // an index of 5 with 3 filtered entries skips both selection and dismissal, so the
                // dialog stays open.
                if (countries != null && countries.size() > position) {
                    CountryCodePicker picker = adapter.codePicker;
                    Country country = (Country) adapter.filteredCountries.get(position);
                    CountryCodePicker codePicker = picker.codePicker;
                    // Remember the chosen country when the picker is set to do so
                    if (codePicker.rememberLastSelection) {
                        String nameCode = country.nameCode;
                        // The saved value is the country's name code, stored under the picker's
                        // own memory tag in a private preferences file, so it can be read back
                        // later.
                        SharedPreferences.Editor editor = codePicker.context.getSharedPreferences("CCP_PREF_FILE", Context.MODE_PRIVATE).edit();
                        editor.putString(codePicker.selectionMemoryTag, nameCode);
                        // apply writes asynchronously, so the saved value may not be on disk yet
                        // when the dialog closes.
                        editor.apply();
                    }
                    // Selection happens whether or not the choice was saved.
                    picker.setSelectedCountry(country);
                }
                // The keyboard needs a window token from the view, so with a null view the dialog
                // is left open even though a country was selected.
                if (view != null) {
                    ArrayList items = adapter.filteredCountries;
                    if (items != null && items.size() > position && adapter.filteredCountries.get(position) != null) {
                        ((InputMethodManager) adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(view.getWindowToken(), 0);
                        // The keyboard is hidden before dismissal, while the view still has its
                        // window token.
                        adapter.dialog.dismiss();
                    }
                }
            }
                break;
        }
        
    }
}
