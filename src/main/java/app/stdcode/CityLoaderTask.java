package app.stdcode;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.STDCodeInfo.QUAVINOR_STDCodeInfoActivity;

import stdmodel.StdCodeRecord;

import java.util.ArrayList;

/**
 * Looks up the STD codes whose city matches the activity's stdCode and stores them in
 * stdresult.
 */
public final class CityLoaderTask implements Runnable {
    public final QUAVINOR_STDCodeInfoActivity.StdSearchTask owner;

    @Override
    public final void run() {
        // While the query runs, stdresult is empty instead of holding the previous search's
        // results.
        this.owner.outer.stdresult = new ArrayList<>();
        QUAVINOR_STDCodeInfoActivity activity = this.owner.outer;
        SQLiteOpenHelper helper = activity.dbh;
        String query = this.owner.outer.stdCode;
        helper.getClass();
        ArrayList results = new ArrayList();
        // The query is bound unchanged as the LIKE pattern. Without % or _ it matches only whole
        // names, case-insensitively for ASCII. A null query becomes the text "null".
        Cursor cursor = helper.getWritableDatabase().rawQuery("SELECT stdcode FROM stdcodes WHERE city LIKE ?", new String[]{String.valueOf(query)});
        if (cursor.moveToFirst()) {
            do {
                StdCodeRecord entry = new StdCodeRecord();
                // Column 0 is stdcode, the only selected column.
                entry.stdCode = cursor.getString(0);
                results.add(entry);
            } while (cursor.moveToNext());
        }
        activity.stdresult = results;
    }

    public CityLoaderTask(QUAVINOR_STDCodeInfoActivity.StdSearchTask stdSearchTask) {
        this.owner = stdSearchTask;
    }
}
