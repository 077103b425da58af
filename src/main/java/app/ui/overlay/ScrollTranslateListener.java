package app.ui.overlay;

import androidx.core.widget.NestedScrollView;

public final class ScrollTranslateListener implements NestedScrollView.OnScrollChangeListener {
    public final TooltipManager owner;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Shifts by scrollY minus scrollX; scrollX 40 and scrollY 100 move the tooltip down 60.
        owner.tooltipView.setTranslationY(owner.tooltipView.getTranslationY() - (scrollX - scrollY));
    }

    public ScrollTranslateListener(TooltipManager owner) {
        this.owner = owner;
    }
}
