// Stand-in for the tooltip library the payment SDK bundles (not served): the controller that ties a tooltip
// view to its anchor. PayuUiUtils names this pair TooltipController/TooltipView; the overlay listeners beside
// it name it TooltipManager/Tooltip. One pair, both names point here.
package app.ui.overlay;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

public class TooltipManager {
    public enum Position { LEFT, RIGHT, TOP, BOTTOM }

    public enum Align { START, CENTER, END }

    /** The tooltip last shown. */
    public static TooltipManager current;

    public final View anchorView;
    public Tooltip tooltipView;
    public ViewGroup customLayout;

    public TooltipManager(ActivityHolder holder, View anchorView) {
        this.anchorView = anchorView;
        if (holder.activity != null)
            tooltipView = new Tooltip(holder.activity);
    }

    /** The nearest NestedScrollView holding the view, or null. */
    public static NestedScrollView findScrollView(View view) {
        ViewParent parent = view != null ? view.getParent() : null;
        while (parent != null && !(parent instanceof NestedScrollView))
            parent = parent.getParent();
        return (NestedScrollView) parent;
    }
}
