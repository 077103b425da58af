/*
 * Copies the top-left corner of each reported bounds rectangle to the host controller's position
 * tracker and overlay state, skipping whichever is null.
 */
package app.script;

import android.graphics.Rect;

public final class ViewBoundsListener implements BoundsChangeListener {
    public final HostView host;

    public ViewBoundsListener(HostView view) {
        this.host = view;
    }

    @Override 
    public final void onPositionChanged(BoundsEvent event) {
        ViewController controller = this.host.getController();
        Rect rect = event.bounds;
        int left = rect.left;
        int top = rect.top;
        PositionTracker tracker = controller.positionTracker;
        if (tracker != null) {
            tracker.setPosition(left, top);
        }
        OverlayState overlay = controller.overlayState;
        if (overlay != null) {
            // Both coordinates are written under the overlay's lock, so a reader holding that lock
            // sees x and y from the same event.
            synchronized (overlay.lock) {
                overlay.x = left;
                overlay.y = top;
            }
        }
    }
}
