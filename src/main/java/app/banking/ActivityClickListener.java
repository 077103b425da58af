/*
 * Routes a view click to one of two behaviours chosen by an integer mode fixed at construction.
 * With mode 0 it treats the wrapper as the balance screen and goes back. With any other mode it
 * treats the wrapper as the popup service and works on that service's static window state. In that
 * case it swaps the expanded layout for the service's icon view in the window manager.
 */
package app.banking;

import android.content.ContextWrapper;
import android.view.View;

import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.QUAVINOR_BalanceActivity;
import com.quavinor.callhi.story.anynum.ber.appData.Services.QUAVINOR_MyPopupService;

/**
 * Click handler whose mode selects the role: 0 expects a QUAVINOR_BalanceActivity and goes back, any
 * other value expects a QUAVINOR_MyPopupService.
 */
public final class ActivityClickListener implements View.OnClickListener{

    public final ContextWrapper wrapper;
    /**
     * Any value other than 0 takes the popup branch, so the wrapper passed in must match the mode
     * or the cast throws ClassCastException.
     */
    public final int mode;

    public ActivityClickListener(ContextWrapper wrapper, int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: ((QUAVINOR_BalanceActivity) this.wrapper).onBackPressed(); break;
            default:{
                // The cast is only needed to reach the instance field iconView; every other member
                // used here is static on the service class.
                QUAVINOR_MyPopupService service = (QUAVINOR_MyPopupService) this.wrapper;
                // Collapse the popup back to its floating icon
                if (QUAVINOR_MyPopupService.popupLayout.getVisibility()== View.VISIBLE){
                    QUAVINOR_MyPopupService.popupLayout.setVisibility(View.INVISIBLE);
                    // Without a window manager the layout is only hidden, and the icon is not
                    // added.
                    if (QUAVINOR_MyPopupService.windowManager!=null) {
                        QUAVINOR_MyPopupService.windowManager.removeView(QUAVINOR_MyPopupService.popupLayout);
                        // The layout is removed before the icon is added, so only one of the two
                        // views is attached at a time.
                        QUAVINOR_MyPopupService.windowManager.addView(service.iconView, QUAVINOR_MyPopupService.touchParams);
                    }
                }
                } break;
        }
    }
}
