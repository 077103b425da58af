// Stand-in for the tooltip library the payment SDK bundles (not served): the tooltip view (TooltipView in
// PayuUiUtils). It holds the custom content view, keeps the settings it is given and places itself by the
// anchor's bounds.
package app.ui.overlay;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Tooltip extends FrameLayout {
    /** A listener of the show and hide animations. */
    public interface AnimationListener extends Animator.AnimatorListener {
    }

    public Rect bounds;
    public TooltipManager.Position position = TooltipManager.Position.BOTTOM;
    public TooltipManager.Align align = TooltipManager.Align.CENTER;
    public int margin;
    public boolean dismissible;
    public int extraPaddingLeft, extraPaddingRight;
    public View contentView;
    private int corner, arrowHeight, arrowWidth, distanceWithView;
    private boolean autoHide;
    private long duration;

    public Tooltip(Context context) {
        super(context);
        setOnClickListener(new TooltipClickListener(this));
    }

    public void setCustomView(View view) {
        removeAllViews();
        contentView = view;
        addView(view);
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public void setArrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
    }

    public void setArrowWidth(int arrowWidth) {
        this.arrowWidth = arrowWidth;
    }

    public void setDistanceWithView(int distanceWithView) {
        this.distanceWithView = distanceWithView;
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPosition(TooltipManager.Position position) {
        this.position = position;
    }

    public void setAlign(TooltipManager.Align align) {
        this.align = align;
    }

    /** Places the tooltip on the given side of the anchor rectangle, centred on it. */
    public void reposition(Rect anchor) {
        float x, y;
        if (position == TooltipManager.Position.LEFT || position == TooltipManager.Position.RIGHT) {
            x = position == TooltipManager.Position.LEFT ? anchor.left - getWidth() - distanceWithView
                    : anchor.right + distanceWithView;
            y = anchor.centerY() - getHeight() / 2f;
        } else {
            x = anchor.centerX() - getWidth() / 2f;
            y = position == TooltipManager.Position.TOP ? anchor.top - getHeight() - distanceWithView - arrowHeight
                    : anchor.bottom + distanceWithView + arrowHeight;
        }
        setTranslationX(x);
        setTranslationY(y);
        if (autoHide)
            postDelayed(new TooltipDismissTask(this), duration);
    }

    public void hide() {
        if (getParent() instanceof ViewGroup)
            ((ViewGroup) getParent()).removeView(this);
    }
}
