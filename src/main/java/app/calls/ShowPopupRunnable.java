/*
 * Shows the popup layout with its default person image and text, and makes the call button stop
 * the popup service.
 */
package app.calls;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.Services.QUAVINOR_MyPopupService;

public final  class ShowPopupRunnable implements Runnable{

    public static final ShowPopupRunnable instance = new ShowPopupRunnable();

    @Override
    public final void run() {
        // With no layout the other static views are not touched at all.
        if (QUAVINOR_MyPopupService.popupLayout != null) {
            QUAVINOR_MyPopupService.popupLayout.setVisibility(View.VISIBLE);
            QUAVINOR_MyPopupService.callScreenImage.setImageResource(R.drawable.ic_person);
            QUAVINOR_MyPopupService.callScreenText.setVisibility(View.VISIBLE);
            // The click handler is a shared instance, so repeated runs set the same listener.
            QUAVINOR_MyPopupService.callButtonImage.
                    setOnClickListener(ClosePopupClickListener.instance);
        }
    }


}
