/*
 * Hides the tooltip on click only when its dismissible flag is set; otherwise clicks do nothing.
 */
package app.ui.overlay;

import android.view.View;

public final class TooltipClickListener implements View.OnClickListener {
    public final Tooltip tooltip;

    @Override
    public void onClick(View view) {
        if (tooltip.dismissible)
            tooltip.hide();
    }

    public TooltipClickListener(Tooltip tooltip) {
        this.tooltip = tooltip;
    }
}
