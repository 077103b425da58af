/*
 * Wraps a read handle on the bundled call SQLite file and looks up rows by number and country
 * code. openDatabase must run before queryCall, since the query uses the handle that openDatabase
 * sets.
 */
package app.calls;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final  class CallDatabase {
    public final CallDatabaseHelper helper;
    public SQLiteDatabase database;

    /**
     * Binds both values as parameters rather than concatenating them. The returned cursor is
     * already moved onto its first row, so callers read columns directly. With no match the cursor
     * sits past the end, and reading a column from it fails.
     */
    public final Cursor queryCall(String number, String countryCode) throws Exception {
        try {
            String sql = "select  *  from call where number=?" +
                    " and countrycode=?";
            Cursor c = this.database.rawQuery(sql, new String[]{number, countryCode});
            if (c != null) {
                // A new cursor starts before the first row, so one moveToNext lands on row one.
                c.moveToNext();
            }
            return c;
        } catch (Exception x) {
            throw x;
        }
    }

    public CallDatabase(Context context) {
        this.helper = new CallDatabaseHelper(context);
    }

    public final void openDatabase() throws Exception {
        try {
            CallDatabaseHelper helper = this.helper;
            // A failed direct open is only printed. Execution then goes on to the helper, which
            // opens the same named database.
            try {
                helper.database = SQLiteDatabase.openDatabase(CallDatabaseHelper.databasePath + "call", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Closing the helper first releases the direct handle that was just stored on it.
            this.helper.close();
            this.database = this.helper.getReadableDatabase();
        } catch (Exception x) {
            throw x;
        }
    }
}
