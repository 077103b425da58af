/*
 * When its toggle becomes checked, switches the ISD lookup screen to country-name search. It flags
 * the activity, syncs both radio buttons, reloads suggestions through the activity's database
 * helper and resets the search field. Unchecking does nothing.
 */
package isdcode.ui;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.ISDCodeInfo.QUAVINOR_ISDCodeInfoActivity;

public final class CountryToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final QUAVINOR_ISDCodeInfoActivity activity;

    public CountryToggleListener(QUAVINOR_ISDCodeInfoActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            // switch the search field to country name lookup
            activity.searchByCountry = Boolean.TRUE;
            activity.isdRadio.setChecked(false);
            activity.countryRadio.setChecked(true);

            activity.suggestions = null;
            // Uses whatever dbHelper the activity currently holds, so it must be non-null here;
            // IsdCodeToggleListener replaces it with a new DatabaseHelper.
            activity.suggestions = activity.dbHelper.getCountryNames();

            activity.searchInput.setAdapter(new ArrayAdapter<>(activity,
                    R.layout.quavinor_stdisdautocomplete, activity.suggestions));
            activity.searchInput.setText("");
            activity.searchInput.setHint("Enter Country Name");
            // Asks the keyboard to capitalise every character of the typed name.
            activity.searchInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        }
    }
}
