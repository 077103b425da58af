/*
 * Deletes one call-history entry once the user confirms. It closes the dialog, then removes the
 * row with the item's id from the searchhistory table. Only if the database reports a removed row
 * does it drop the stored position from the adapter's list and notify the view. It then shows the
 * empty text when no entries remain.
 */
package app.dialog;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.CallHistory.QUAVINOR_CallHistory;

import java.util.List;

import model.CallHistoryItem;

public final class DeleteRowClickListener implements DialogInterface.OnClickListener {
    public final QUAVINOR_CallHistory.CallHistoryAdapter owner;
    public final CallHistoryItem item;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QUAVINOR_CallHistory.CallHistoryAdapter adapter = owner;
        CallHistoryItem historyItem = this.item;
        dialogInterface.cancel();
        SQLiteDatabase db = (adapter.outer.dbHelper).getWritableDatabase();
        String id = historyItem.id;
        // The id is passed as a bound argument. delete returns how many rows it removed, so 0
        // means no row matched and the list is left untouched.
        int deleted = db.delete("searchhistory", "id=?", new String[] {String.valueOf(id)});
        if (deleted > 0) {
            List<CallHistoryItem> list = adapter.items;
            list.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, adapter.getItemCount());
        }
        // Nothing left: show the empty view instead of the list.
        if (adapter.items.size() == 0) {
            // This check runs even when no row was deleted.
            adapter.outer.emptyText.setVisibility(View.VISIBLE);
            adapter.outer.recyclerView.setVisibility(View.GONE);
        }
    }

    public DeleteRowClickListener(QUAVINOR_CallHistory.CallHistoryAdapter adapter, CallHistoryItem it, int position) {
        this.owner = adapter;
        this.item = it;
        this.position = position;
    }
}
