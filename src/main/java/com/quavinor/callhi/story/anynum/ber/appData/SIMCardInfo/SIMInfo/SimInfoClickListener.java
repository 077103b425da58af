/*
 * Click action for an operator row: launch records the row position in the shared selectedIndex
 * string and then opens QUAVINOR_SimDetailsActivity from the adapter's context.
 */
package com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.SIMInfo;

import android.content.Intent;

import app.ads.LaunchAction;

public final class SimInfoClickListener implements LaunchAction {
    public final QUAVINOR_SimInfoActivity.SimInfoAdapter adapter;
    public final int position;

    @Override
    public final void launch() {

        // selectedIndex must be set before the start, because QUAVINOR_SimDetailsActivity reads it
        // in onCreate.
        QUAVINOR_SimInfoActivity.selectedIndex = String.valueOf(this.position);
        // For example, clicking the row at position 6 sets selectedIndex to "6", so the details
        // screen shows the Jio codes and title.
        Intent intent = new Intent(this.adapter.context, QUAVINOR_SimDetailsActivity.class);
        this.adapter.context.startActivity(intent);
    }

    public SimInfoClickListener(QUAVINOR_SimInfoActivity.SimInfoAdapter simInfoAdapter, int position) {
        this.adapter = simInfoAdapter;
        this.position = position;
    }
}
