/*
 * Switches the STD-code screen to search by city when its button becomes checked. It marks stdisd,
 * sets the two radio buttons, loads the city list through dbh and makes it the autocomplete
 * source, then clears the field and sets a city hint and a caps-characters input type. An
 * unchecked event changes no state.
 */
package app.stdcode;

import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.STDCodeInfo.QUAVINOR_STDCodeInfoActivity;

public final class CityModeListener implements CompoundButton.OnCheckedChangeListener {
    public final QUAVINOR_STDCodeInfoActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        QUAVINOR_STDCodeInfoActivity screen = this.activity;
        if (isChecked) {
            // City mode stores TRUE in stdisd, and the STD-code listener stores FALSE.
            screen.stdisd = Boolean.TRUE;
            screen.radioSTD.setChecked(false);
            screen.radiocity.setChecked(true);
            // If getCities throws, sData is left null rather than holding the previous list.
            screen.sData = null;
            // getCities uses whichever dbh was set last, possibly by the STD-code listener.
            screen.sData = screen.dbh.getCities();
            screen.edtprefixall.setAdapter(new ArrayAdapter(screen, R.layout.quavinor_stdisdautocomplete, screen.sData));
            // Clearing the text drops the last query, which belonged to the other mode.
            screen.edtprefixall.setText("");
            screen.edtprefixall.setHint("Enter City Name");
            screen.edtprefixall.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            return;
        }
        screen.getClass();
    }

    public CityModeListener(QUAVINOR_STDCodeInfoActivity screen) {
        this.activity = screen;
    }
}
