/*
 * Auto-scroll loop for the plan screen's winner list: each run scrolls it 10 pixels along x and
 * reposts itself on the same handler 100 ms later.
 */
package app.payment3;

import android.os.Handler;

import com.quavinor.callhi.story.anynum.ber.appData.CallHisData.QUAVINOR_PlanActivity;

public final class HandlerTicker implements Runnable {
    public final QUAVINOR_PlanActivity activity;
    public final Handler handler;

    public HandlerTicker(QUAVINOR_PlanActivity quavinor_PlanActivity, Handler handler) {
        this.activity = quavinor_PlanActivity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.activity.winnerList.smoothScrollBy(10, 0);
        // The repost is unconditional, so the loop stops only when this runnable is removed from
        // the handler's queue.
        this.handler.postDelayed(this, 100L);
    }
}
