/*
 * Click handler that passes the compass activity and a CompassTelescopeLauncher to
 * AdManager.showAdThen.
 */
package app.ui.listeners2;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.Compass.QUAVINOR_SubCompass;

public final class CompassAdClickListener implements View.OnClickListener {
  public final QUAVINOR_SubCompass compass;

  public CompassAdClickListener(QUAVINOR_SubCompass compass) {
    this.compass = compass;
  }

  @Override
  public final void onClick(View v) {
    // Throws NullPointerException here if compass is null, before AdManager is reached.
    this.compass.getClass();
    AdManager.getInstance().showAdThen(this.compass, new CompassTelescopeLauncher(this.compass));
  }
}
