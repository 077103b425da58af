/*
 * Runnable with two jobs, chosen by kind. For kind 0 it treats target as a LoadHistoryTask, reads
 * every row of searchhistory into a new list and stores that list in its outer screen's history
 * field. For any other kind it treats target as a Bank and dismisses its PayU loader. The caller
 * must pair each kind with a target of the matching type, or the cast throws ClassCastException.
 */
package app.dialog;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.CallHistory.QUAVINOR_CallHistory;
import com.payu.custombrowser.Bank;

import java.util.ArrayList;

import model.CallHistoryItem;

public final class LoadHistoryOrDismissTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                QUAVINOR_CallHistory.LoadHistoryTask task = (QUAVINOR_CallHistory.LoadHistoryTask) target;
                QUAVINOR_CallHistory activity = task.outer;
                SQLiteOpenHelper helper = activity.dbHelper;
                ArrayList<CallHistoryItem> list = new ArrayList<>();
                String selectQuery = "SELECT * FROM searchhistory";
                SQLiteDatabase db = helper.getWritableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, null);
                // moveToFirst is false for an empty table, so history becomes an empty list rather
                // than null.
                if (cursor.moveToFirst()) {
                    do {
                        CallHistoryItem item = new CallHistoryItem();
                        // Columns are read by index 0 to 4, so the table's column order must match
                        // id, number, operator, location and time as assigned here.
                        item.id = cursor.getString(0);
                        item.number = cursor.getString(1);
                        item.operator = cursor.getString(2);
                        item.location = cursor.getString(3);
                        item.time = cursor.getString(4);
                        list.add(item);
                    } while (cursor.moveToNext());
                }
                activity.history = list;
                return;
            }
            default: {
                Bank bank = (Bank) target;
                bank.dismissPayULoader();
            }
        }
    }

    public LoadHistoryOrDismissTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
