package app.ui.overlay;

import androidx.core.widget.NestedScrollView;

public final class ScrollTranslateListener implements NestedScrollView.OnScrollChangeListener {
    public final TooltipManager owner;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Shifts up by scrollY minus oldScrollY; oldScrollY 40 and scrollY 100 move the tooltip up 60.
        owner.tooltipView.setTranslationY(owner.tooltipView.getTranslationY() - (scrollY - oldScrollY));
    }

    public ScrollTranslateListener(TooltipManager owner) {
        this.owner = owner;
    }
}
