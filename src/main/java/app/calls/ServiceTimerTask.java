/*
 * A timer task bound to the background service; its run method does nothing.
 */
package app.calls;

import com.quavinor.callhi.story.anynum.ber.appData.Services.QUAVINOR_MYBGService;

import java.util.TimerTask;

public final  class ServiceTimerTask extends TimerTask {


    public final QUAVINOR_MYBGService service;

    public ServiceTimerTask(QUAVINOR_MYBGService service) {
        this.service = service;
    }

    // Scheduled tick that performs no work
    @Override
    public final void run() {
    }
}
