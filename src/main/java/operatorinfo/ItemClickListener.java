/*
 * Handles a tap on one operator cell. The follow-up action is handed to the AdManager singleton
 * rather than run here, so AdManager decides when the details screen opens. The position is fixed
 * when the listener is built, so each cell needs its own listener; one reused for another cell
 * would open the wrong operator.
 */
package operatorinfo;

import android.app.Activity;
import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.SIMInfo.QUAVINOR_SimInfoActivity;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.SIMInfo.SimInfoClickListener;

/**
 * Grid cell of the SIM info screen: opens the operator's details through SimInfoClickListener
 * after the ad check.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final QUAVINOR_SimInfoActivity.SimInfoAdapter adapter;
    public final int position;

    public ItemClickListener(QUAVINOR_SimInfoActivity.SimInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The cast requires adapter.context to be an Activity; any other Context, such as the
        // application, throws ClassCastException on tap.
        AdManager.getInstance().showAdThen((Activity) adapter.context, new SimInfoClickListener(adapter, position));
    }
}
