/*
 * One-shot pre-draw listener: on the tooltip's next pre-draw it calls reposition with the stored
 * rectangle, removes itself, and returns false so that frame is skipped and the next draw shows
 * the new position.
 */
package app.ui.overlay;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class TooltipPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Tooltip tooltip;
    public final Rect bounds;

    @Override
    public boolean onPreDraw() {
        tooltip.reposition(bounds);
        tooltip.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }

    public TooltipPreDrawListener(Tooltip tooltip, Rect bounds) {
        this.tooltip = tooltip;
        this.bounds = bounds;
    }
}
