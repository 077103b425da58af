/*
 * Launches the number search screen from a call history row. launch() sets a static flag, builds
 * the intent with the row's number and starts it from the adapter's context, which is the history
 * activity.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.CallHistory;

import app.ads.LaunchAction;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.CallHistory.QUAVINOR_CallHistory.CallHistoryAdapter;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_SearchActivity;

import model.CallHistoryItem;

import format.AmountFormatter;

/**
 * Opens QUAVINOR_SearchActivity for one history entry, passing its number under the extra key
 * "number".
 */
public final class SearchNumberHandler implements LaunchAction {
    public final CallHistoryAdapter adapter;
    public final CallHistoryItem item;

    @Override
    public final void launch() {
        // The static flag is set before startActivity, so it already holds true when the search
        // screen is created; nothing here resets it.
        AmountFormatter.skipSave = true;
        Intent intent = new Intent(adapter.context, QUAVINOR_SearchActivity.class);
        intent.putExtra("number", item.number);
        adapter.context.startActivity(intent);
    }

    public SearchNumberHandler(CallHistoryAdapter callHistoryAdapter, CallHistoryItem callHistoryItem) {
        this.adapter = callHistoryAdapter;
        this.item = callHistoryItem;
    }
}
