/*
 * Drags the popup window by moving the service's shared layout parameters with the finger. The
 * down event records the window origin and the raw touch point, and each move applies the offset
 * from that point and relayouts.
 */
package app.calls;

import android.view.MotionEvent;
import android.view.View;

import com.quavinor.callhi.story.anynum.ber.appData.Services.QUAVINOR_MyPopupService;

public final class PopupDragListener implements View.OnTouchListener {

    public int origX;
    public int origY;
    public float downX;
    public float downY;


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Raw screen coordinates are used so the offset stays correct while the window
                // itself moves under the finger.
                origX = QUAVINOR_MyPopupService.windowParams.x;
                origY = QUAVINOR_MyPopupService.windowParams.y;
                downX = event.getRawX();
                downY = event.getRawY();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // Example: with an origin x of 100, a press at raw x 50 and a move to raw x 80,
                // the window x becomes 130.
                QUAVINOR_MyPopupService.windowParams.x = origX +
                        (int) (event.getRawX() - downX);
                QUAVINOR_MyPopupService.windowParams.y = origY +
                        (int) (event.getRawY() - downY);
                QUAVINOR_MyPopupService.windowManager.
                        updateViewLayout(QUAVINOR_MyPopupService.popupLayout, QUAVINOR_MyPopupService.windowParams);
           }
            // ACTION_MOVE falls through to here, so moves as well as up events are reported as
            // consumed.
            case MotionEvent.ACTION_UP: return true;
        }

        return false;
    }
}
