/*
 * Asks for confirmation before a call-history row is deleted. On click it builds an AlertDialog in
 * the adapter's context. Its DELETE button gets a DeleteRowClickListener carrying the same
 * adapter, item and position. Its NO button cancels through the shared CancelClickListener.
 * Nothing changes until DELETE is pressed.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.CallHistory.QUAVINOR_CallHistory;

import model.CallHistoryItem;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final QUAVINOR_CallHistory.CallHistoryAdapter owner;
    public final CallHistoryItem item;
    public final int position;

    @Override
    public final void onClick(View view) {
        CallHistoryItem historyItem = item;
        int i = position;
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);

        builder.setTitle("Warning");
        builder.setMessage("Do you want to Delete this Call History?");
        // Cancelable, so a back press also closes the dialog without deleting anything.
        builder.setCancelable(true);
        builder.setPositiveButton("DELETE", new DeleteRowClickListener(owner, historyItem, i));
        builder.setNegativeButton("NO", CancelClickListener.INSTANCE);

        builder.create().show();

    }

    public DeleteConfirmClickListener(QUAVINOR_CallHistory.CallHistoryAdapter adapter, CallHistoryItem it, int position) {
        this.owner = adapter;
        this.item = it;
        this.position = position;
    }
}
