/*
 * Hides the popup layout without stopping the service.
 */
package app.calls;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.appData.Services.QUAVINOR_MyPopupService;

public final class  HidePopupClickListener implements View.OnClickListener{

    public static final HidePopupClickListener instance = new HidePopupClickListener();
    @Override
    public final void onClick(View v) {
        if (QUAVINOR_MyPopupService.popupLayout != null) {
            // GONE hides the layout, but it stays attached to the window manager, so it can be
            // shown again later.
            QUAVINOR_MyPopupService.popupLayout.setVisibility(View.GONE);

        }
    }
}
