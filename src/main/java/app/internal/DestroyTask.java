/*
 * The type picks the work: 0 processes a BackgroundJob, and any other value clears the cache of an
 * AdViewBase's ad manager. A remote failure is logged as a warning and an IllegalStateException is
 * reported under "BaseAdView.destroy", so neither escapes run.
 */
package app.internal;

import android.os.RemoteException;

import ads.AdViewBase;
import ads.client.AdManagerInterface;
import ads.client.AdViewController;

import app.script.AdLog;
import app.script.ErrorReporter;

public final class DestroyTask implements Runnable {
    public final int type;
    public final Object target;

    public DestroyTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((BackgroundJob) this.target).process();
                return;
            default:
                AdViewBase adView = (AdViewBase) this.target;
                try {
                    AdViewController controller = adView.controller;
                    // A null controller throws NullPointerException, which neither catch block
                    // handles.
                    controller.getClass();
                    try {
                        AdManagerInterface adManagerInterface = controller.manager;
                        // With no manager yet, there is no cache to clear.
                        if (adManagerInterface != null) {
                            adManagerInterface.clearCache();
                        }
                    } catch (RemoteException e) {
                        AdLog.warn("#007 Could not call remote method.", e);
                    }
                    return;
                } catch (IllegalStateException e2) {
                    ErrorReporter.forContext(adView.getContext()).report("BaseAdView.destroy", e2);
                    return;
                }
        }
    }
}
