/*
 * Switches the screen to search by STD code when its button becomes checked. It marks stdisd
 * FALSE, sets both radio buttons, opens a new DatabaseHelper as dbh, copies every stdcode row into
 * myData and uses that array as the autocomplete source. It then clears the field and sets a
 * numeric input type and an STD-code hint. An unchecked event changes no state.
 */
package app.stdcode;

import android.database.Cursor;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.STDCodeInfo.QUAVINOR_STDCodeInfoActivity;

public final class StdCodeModeListener implements CompoundButton.OnCheckedChangeListener {
    public final QUAVINOR_STDCodeInfoActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        QUAVINOR_STDCodeInfoActivity screen = this.activity;
        if (isChecked) {
            screen.stdisd = Boolean.FALSE;
            screen.radioSTD.setChecked(true);
            screen.radiocity.setChecked(false);
            // Cleared first so a failed query leaves myData null, not the previous codes.
            screen.myData = null;
            // Each switch creates a new helper that replaces dbh. Later city lookups then
            // use this helper.
            screen.dbh = new database.DatabaseHelper(screen);
            Cursor cursor = screen.dbh.getWritableDatabase().rawQuery("SELECT stdcode FROM stdcodes", null);
            // With no rows, myData becomes an empty array, so the adapter still gets a non-null
            // array.
            if (cursor.getCount() <= 0) {
                screen.myData = new String[0];
            } else {
                int i = 0;
                // The array is sized from getCount and the cursor starts before the first row, so
                // moveToNext fills indexes 0 up to count-1; three rows give a myData of length 3
                // filled at 0, 1 and 2.
                screen.myData = new String[cursor.getCount()];
                while (cursor.moveToNext()) {
                    // stdcode is the only selected column, so its index is 0.
                    screen.myData[i] = cursor.getString(cursor.getColumnIndex("stdcode"));
                    i++;
                }
            }
            screen.edtprefixall.setAdapter(new ArrayAdapter(screen, R.layout.quavinor_stdisdautocomplete, screen.myData));
            screen.edtprefixall.setText("");
            screen.edtprefixall.setHint("Enter STD Code");
            // TYPE_CLASS_NUMBER asks for a numeric keyboard for entering codes.
            screen.edtprefixall.setInputType(InputType.TYPE_CLASS_NUMBER);
            return;
        }
        screen.getClass();
    }

    public StdCodeModeListener(QUAVINOR_STDCodeInfoActivity screen) {
        this.activity = screen;
    }
}
