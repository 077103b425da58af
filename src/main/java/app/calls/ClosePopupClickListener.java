/*
 * Hides the popup layout, if there is one, and stops the popup service in a single shared click
 * handler.
 */
package app.calls;

import android.content.Intent;
import android.view.View;

import com.quavinor.callhi.story.anynum.ber.appData.Services.QUAVINOR_MyPopupService;

public final  class ClosePopupClickListener implements View.OnClickListener {

    public static final ClosePopupClickListener instance = new ClosePopupClickListener();

    @Override
    public final void onClick(View v) {
        if (QUAVINOR_MyPopupService.popupLayout != null) {
            QUAVINOR_MyPopupService.popupLayout.setVisibility(View.GONE);
        }
        // Uses the service's static application context, so that context must be set before this
        // runs, or a NullPointerException follows.
        QUAVINOR_MyPopupService.appContext.stopService(new Intent(QUAVINOR_MyPopupService.appContext,
                QUAVINOR_MyPopupService.class));
    }
}
