/*
 * Places the current tooltip beside its anchor view inside a container and fits it to the
 * container's width. run converts the anchor's screen rectangle into container coordinates, adds
 * TooltipManager.current's tooltip view to the container, and registers a one-shot pre-draw
 * listener. That listener runs once the tooltip has a measured size: it narrows a LEFT or RIGHT
 * tooltip that would overflow, or slides a TOP or BOTTOM tooltip's target rectangle back inside
 * the container, then calls reposition now or on the next pre-draw.
 */
package app.ui.overlay;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class TooltipPositionTask implements Runnable {
    public final TooltipManager owner;
    public final ViewGroup container;

    @Override
    public void run() {
        // Stays all zeros when there is no current anchor.
        final Rect anchored = new Rect();

        if (TooltipManager.current != null && TooltipManager.current.anchorView != null)
            TooltipManager.current.anchorView.getGlobalVisibleRect(anchored);

        Rect containerRect = new Rect();
        Point globalOffset = new Point();
        // globalOffset gets the container's origin in the same global coordinates; subtracting it
        // below makes the anchor rectangle container-relative.
        container.getGlobalVisibleRect(containerRect, globalOffset);
        int[] offset = new int[2];
        if (TooltipManager.current != null && TooltipManager.current.anchorView != null)
            TooltipManager.current.anchorView.getLocationOnScreen(offset);

        // left comes from getLocationOnScreen, not the visible rect, so a clipped anchor keeps its
        // real left edge. Example: anchor top 300 with container offset y 100 gives top 200.
        int bottom = anchored.bottom, top = anchored.top, left = offset[0], right = anchored.right;
        anchored.top = top - globalOffset.y;
        anchored.bottom = bottom - globalOffset.y;
        anchored.left = left - globalOffset.x;
        anchored.right = right - globalOffset.x;
        // addView throws IllegalArgumentException for a null child and IllegalStateException if
        // the tooltip view already has a parent.
        container.addView(TooltipManager.current != null ? TooltipManager.current.tooltipView : null, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The listener is registered on owner.tooltipView, which is also the view it adjusts
        // below.
        final ViewTreeObserver viewTreeObserver = owner.tooltipView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            // Fits the tooltip inside the container once it has been laid out
            viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    Tooltip tooltip = owner.tooltipView;
                    Rect bound = anchored;
                    // Overflow is measured against the container's width, in container
                    // coordinates.
                    int width = container.getWidth();
                    boolean delay = false;
                    // tooltip.bounds keeps the unadjusted anchor rect, while rect is a copy that
                    // the TOP and BOTTOM branch may shift.
                    tooltip.bounds = new Rect(bound);
                    Rect rect = new Rect(bound);
                    tooltip.getGlobalVisibleRect(new Rect());

                    ViewGroup.LayoutParams layoutParams = tooltip.getLayoutParams();

                    if (tooltip.position == TooltipManager.Position.LEFT && tooltip.getWidth() > rect.left) {
                        // Fits the tooltip into the space left of the anchor less a 30 px gap and
                        // the margin: rect.left 200 and margin 10 give width 160.
                        layoutParams.width = rect.left - 30 - tooltip.margin;
                        delay = true;
                    } else if (tooltip.position == TooltipManager.Position.RIGHT && rect.right + tooltip.getWidth() > width) {
                        // Fits the tooltip into the space right of the anchor: width 1080,
                        // rect.right 900 and margin 10 give 1080 - 900 - 30 - 10 = 140.
                        layoutParams.width = width - rect.right - 30 - tooltip.margin;
                        delay = true;
                    } else if (tooltip.position == TooltipManager.Position.TOP || tooltip.position == TooltipManager.Position.BOTTOM) {
                        int left = rect.left;
                        int right = rect.right;
                        if (rect.centerX() + tooltip.getWidth() / 2.0f > width) {
                            // Example: width 1080, centerX 1000, tooltip width 300 gives 1000 +
                            // 150 = 1150, so the rect shifts left by 70.
                            int shift = (int) (rect.centerX() + tooltip.getWidth() / 2.0f - width);
                            left -= shift;
                            right -= shift;
                            tooltip.setAlign(TooltipManager.Align.CENTER);
                            delay = true;
                        } else if (rect.centerX() - tooltip.getWidth() / 2.0f < 0) {
                            // Mirror case: centerX 100 and tooltip width 300 give 100 - 150 = -50,
                            // so the rect shifts right by 50.
                            int shift = (int) (-(rect.centerX() - tooltip.getWidth() / 2.0f));
                            left += shift;
                            right += shift;
                            tooltip.setAlign(TooltipManager.Align.CENTER);
                            delay = true;
                        }
                        // Clamps the shifted edges into 0..width; the shift moves the target rect,
                        // not the tooltip's width.
                        if (right > width)
                            right = width;
                        if (left < 0)
                            left = 0;
                        rect.left = left;
                        rect.right = right;

                    }
                    // Reapplied because the same params object was edited in place.
                    tooltip.setLayoutParams(layoutParams);
                    tooltip.postInvalidate();
                    // When width or alignment changed, the new layout is not measured yet, so
                    // repositioning waits for the next pre-draw with the adjusted rect.
                    if (!delay)
                        tooltip.reposition(rect);
                    else
                        tooltip.getViewTreeObserver().addOnPreDrawListener(new TooltipPreDrawListener(tooltip, rect));
                    ViewTreeObserver viewTreeObserver = owner.tooltipView.getViewTreeObserver();
                    // Removing itself makes this listener run only once.
                    if (viewTreeObserver != null)
                        viewTreeObserver.removeOnPreDrawListener(this);
                    // Returning false cancels this frame's draw, so the tooltip is first drawn
                    // after it has been positioned.
                    return false;
                }
            });
        }
    }

    public TooltipPositionTask(TooltipManager owner, ViewGroup container) {
        this.owner = owner;
        this.container = container;
    }
}
