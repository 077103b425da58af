/*
 * Handles a tap on one call-history row. The listener keeps the row's adapter and item. On click
 * it passes the adapter's outer screen and a new SearchNumberHandler, built from that same adapter
 * and item, to AdManager.getInstance().showAdThen. Whether and when the handler runs is decided by
 * that method.
 */
package app.dialog;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.CallHistory.QUAVINOR_CallHistory;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.CallHistory.SearchNumberHandler;

import model.CallHistoryItem;

public final class CallHistoryItemClickListener implements View.OnClickListener {
    public final QUAVINOR_CallHistory.CallHistoryAdapter owner;
    public final CallHistoryItem item;

    public CallHistoryItemClickListener(QUAVINOR_CallHistory.CallHistoryAdapter adapter, CallHistoryItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        QUAVINOR_CallHistory.CallHistoryAdapter adapter = owner;
        CallHistoryItem item = this.item;
        // The entry is handled through the ad manager on the history screen.
        AdManager.getInstance().showAdThen(
                adapter.outer,
                new SearchNumberHandler(adapter, item)
        );
    }
}
