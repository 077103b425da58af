/*
 * When its toggle becomes checked, switches the lookup screen to ISD code search. It flags the
 * activity, syncs the radio buttons, reads every isdcode row into activity.isdCodes and installs
 * them as the field's suggestions with a numeric keyboard. As in CountryToggleListener, unchecking
 * does nothing.
 */
package isdcode.ui;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.ISDCodeInfo.QUAVINOR_ISDCodeInfoActivity;

import database.DatabaseHelper;

public final class IsdCodeToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final QUAVINOR_ISDCodeInfoActivity activity;

    public IsdCodeToggleListener(QUAVINOR_ISDCodeInfoActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n") @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            // switch the search field to ISD code lookup
            activity.searchByCountry = Boolean.FALSE;
            activity.isdRadio.setChecked(true);
            activity.countryRadio.setChecked(false);

            activity.isdCodes = null;
            // A new helper replaces the activity's dbHelper, and CountryToggleListener then reads
            // country names through this replacement.
            activity.dbHelper = new DatabaseHelper(activity);
            final SQLiteDatabase sqLiteDatabase = activity.dbHelper.getWritableDatabase();
            final Cursor cursor = sqLiteDatabase.rawQuery("SELECT isdcode FROM isdcodes", null);
            // No rows gives an empty array, so the adapter offers no suggestions instead of
            // receiving null.
            if(cursor.getCount()<=0){
                activity.isdCodes = new String[]{};
            }else{
                // Sized to the row count and filled in cursor order, e.g. three rows land at
                // indexes 0, 1 and 2.
                activity.isdCodes = new String[cursor.getCount()];
                int count=0;
                while (cursor.moveToNext()){
                    activity.isdCodes[count] = cursor.getString(
                            cursor.getColumnIndex("isdcode"));
                    count++;
                }
            }

            activity.searchInput.setAdapter(new ArrayAdapter<>(activity,
                    R.layout.quavinor_stdisdautocomplete, activity.isdCodes));
            activity.searchInput.setText("");
            activity.searchInput.setHint("Enter ISD Code");
            activity.searchInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
}
