package app.stdcode;

import android.database.Cursor;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.STDCodeInfo.QUAVINOR_STDCodeInfoActivity;

/**
 * When checked, this switches to STD-code mode. Every stdcode row becomes a suggestion, and the
 * box takes digits only.
 */
public final class StdCodeModeListener implements CompoundButton.OnCheckedChangeListener {
    public final QUAVINOR_STDCodeInfoActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        QUAVINOR_STDCodeInfoActivity screen = this.activity;
        if (isChecked) {
            screen.stdSearchMode = Boolean.FALSE;
            screen.stdRadio.setChecked(true);
            screen.cityRadio.setChecked(false);
            screen.stdCodeList = null;
            // Each switch creates a new helper that replaces dataHelper. Later city lookups then
            // use this helper.
            screen.dataHelper = new isdstore.AdHelper(screen);
            Cursor cursor = screen.dataHelper.getWritableDatabase().rawQuery("SELECT stdcode FROM stdcodes", null);
            // An empty table gives an empty array, not null, so the adapter always receives a
            // list.
            if (cursor.getCount() <= 0) {
                screen.stdCodeList = new String[0];
            } else {
                int i = 0;
                // The array is sized from getCount. moveToNext starts before the first row and
                // visits each row once, so i stays in range.
                screen.stdCodeList = new String[cursor.getCount()];
                while (cursor.moveToNext()) {
                    screen.stdCodeList[i] = cursor.getString(cursor.getColumnIndex("stdcode"));
                    i++;
                }
            }
            screen.searchInput.setAdapter(new ArrayAdapter(screen, R.layout.quavinor_stdisdautocomplete, screen.stdCodeList));
            screen.searchInput.setText("");
            screen.searchInput.setHint("Enter STD Code");
            // 2 is InputType.TYPE_CLASS_NUMBER.
            screen.searchInput.setInputType(2);
            return;
        }
        int noValue = QUAVINOR_STDCodeInfoActivity.NO_VALUE;
        screen.getClass();
    }

    public StdCodeModeListener(QUAVINOR_STDCodeInfoActivity screen) {
        this.activity = screen;
    }
}
