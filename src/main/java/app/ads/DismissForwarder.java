/*
 * Adapts a DismissListener to AppOpenManager's dismiss callback interface, holding the listener in
 * a final field set once.
 */
package app.ads;

import com.quavinor.callhi.story.anynum.ber.admanager.AppOpenManager;

public final class DismissForwarder implements AppOpenManager.DismissCallback {
    public final DismissListener listener;

    public DismissForwarder(DismissListener dismissListener) {
        this.listener = dismissListener;
    }
}
