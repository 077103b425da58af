/*
 * Treats a click on its view as a back press on the ISD code activity by calling onBackPressed
 * directly.
 */
package isdcode.ui;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.ISDCodeInfo.QUAVINOR_ISDCodeActivity;

public final class IsdCodeBackListener implements View.OnClickListener {
    
    public final QUAVINOR_ISDCodeActivity activity;

    public IsdCodeBackListener(QUAVINOR_ISDCodeActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        activity.onBackPressed();
    }
}
