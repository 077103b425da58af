/*
 * LaunchAction that starts QUAVINOR_NightActivity with an explicit Intent from the stored compass
 * activity. NearbyRechargeClickListener hands it to AdManager.showAdThen for kind 0.
 */
package app.ui.listeners2;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.Compass.QUAVINOR_SubCompass;
import com.quavinor.callhi.story.anynum.ber.appData.Compass.Night.QUAVINOR_NightActivity;

import app.ads.LaunchAction;

public final class CompassNightLauncher implements LaunchAction {
  public final QUAVINOR_SubCompass compass;

  public CompassNightLauncher(QUAVINOR_SubCompass compass) {
    this.compass = compass;
  }

  @Override
  public final void launch() {
    compass.startActivity(new Intent(compass, QUAVINOR_NightActivity.class));
  }
}
