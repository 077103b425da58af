/*
 * Handles a click on a USSD grid item by calling the shared AdManager's showAdThen. It passes the
 * adapter's context as the Activity, plus a SimClickListener for the same adapter and position.
 */
package dial.ui;

import android.app.Activity;
import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.USSDInfo.QUAVINOR_USSDInfoActivity;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.USSDInfo.SimClickListener;

public final class UssdClickListener implements View.OnClickListener {

  public final QUAVINOR_USSDInfoActivity.UssdGridAdapter adapter;
  public final int             position;

  public UssdClickListener(QUAVINOR_USSDInfoActivity.UssdGridAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    // adapter.context must be an Activity, or the cast throws ClassCastException.
    AdManager.getInstance().showAdThen(
        (Activity) adapter.context,
        new SimClickListener(adapter, position));
  }
}
