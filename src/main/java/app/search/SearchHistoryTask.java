/*
 * Looks up the activity's phone number in its database by prefix, shows the match in the
 * activity's views and saves the search as a history row. The lookup tries the first 2 digits,
 * then 3, then 4, and stops at the first prefix that returns any record. With no match at all it
 * does nothing. Otherwise it fills the number, carrier, location and validity views, copies the
 * coordinates and area into the activity, and then inserts one row unless a global skip flag is
 * set.
 */
package app.search;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import format.AmountFormatter;

import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_SearchActivity;

import model.LocationRecord;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;

public final class SearchHistoryTask implements Runnable {
    public final QUAVINOR_SearchActivity.NumberLookupTask owner;

    public SearchHistoryTask(QUAVINOR_SearchActivity.NumberLookupTask numberLookupTask) {
        this.owner = numberLookupTask;
    }

    @Override
    public final void run() {
        QUAVINOR_SearchActivity.NumberLookupTask numberLookupTask = this.owner;
        QUAVINOR_SearchActivity activity = numberLookupTask.activity;
        // The number must have at least 2 characters here, and at least 4 if both fallbacks run,
        // or substring throws.
        activity.results = activity.dbHelper.findByPrefix(activity.number.substring(0, 2));
        // Fall back to longer prefixes while nothing matched
        if (numberLookupTask.activity.results.size() == 0) {
            QUAVINOR_SearchActivity threeDigitActivity = numberLookupTask.activity;
            threeDigitActivity.results = threeDigitActivity.dbHelper.findByPrefix(threeDigitActivity.number.substring(0, 3));
        }
        // This runs only when the 3-digit lookup also came back empty, because results was already
        // replaced by then.
        if (numberLookupTask.activity.results.size() == 0) {
            QUAVINOR_SearchActivity fourDigitActivity = numberLookupTask.activity;
            fourDigitActivity.results = fourDigitActivity.dbHelper.findByPrefix(fourDigitActivity.number.substring(0, 4));
        }
        if (numberLookupTask.activity.results.size() != 0) {
            Iterator it = numberLookupTask.activity.results.iterator();
            // Each record rewrites the same views and fields, so the last record in results is
            // what stays shown and saved; with two matches, the second one's operator wins.
            while (it.hasNext()) {
                LocationRecord record = (LocationRecord) it.next();
                QUAVINOR_SearchActivity viewActivity = numberLookupTask.activity;
                viewActivity.numberView.setText(viewActivity.number);
                numberLookupTask.activity.carrierView.setText(record.operator);
                numberLookupTask.activity.locationView.setText(record.location);
                numberLookupTask.activity.validView.setText("True");
                QUAVINOR_SearchActivity targetActivity = numberLookupTask.activity;
                targetActivity.latitude = record.latitude;
                targetActivity.longitude = record.longitude;
                targetActivity.area = record.location;
            }
            String time = DateFormat.getDateTimeInstance().format(new Date());
            // The saved values are read back from the views, so they match the last record.
            String number = numberLookupTask.activity.numberView.getText().toString().trim();
            String operator = numberLookupTask.activity.carrierView.getText().toString().trim();
            String location = numberLookupTask.activity.locationView.getText().toString().trim();
            // When the flag is set, only the insert is skipped; the views and coordinates have
            // already been updated.
            if (AmountFormatter.skipSave) {
                return;
            }
            SQLiteDatabase writableDatabase = numberLookupTask.activity.dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("number", number);
            contentValues.put("operator", operator);
            contentValues.put("location", location);
            contentValues.put("time", time);
            writableDatabase.insert("searchhistory", null, contentValues);
            // Each run opens the writable database for a single insert and closes it afterwards.
            writableDatabase.close();
        }
    }
}
