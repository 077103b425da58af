/*
 * Runnable that hides its tooltip when run, so a dismissal can be posted or delayed.
 */
package app.ui.overlay;

public final class TooltipDismissTask implements Runnable {
    public final Tooltip tooltip;

    @Override
    public void run() {
        tooltip.hide();
    }

    public TooltipDismissTask(Tooltip tooltip) {
        this.tooltip = tooltip;
    }
}
