package app.payment.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that consumes every touch event.
 */
public final class TouchBlocker implements View.OnTouchListener {

    /**
     * Shared instance, since the listener holds no state.
     */
    public static final TouchBlocker INSTANCE = new TouchBlocker();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event, so the view's own touch handling and click listeners
        // never run.
        return true;
    }

}
