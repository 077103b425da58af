/*
 * LaunchAction that starts QUAVINOR_StandardActivity with an explicit Intent from the stored
 * compass activity. NavClickListener hands it to AdManager.showAdThen for kind 0.
 */
package app.ui.listeners2;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.Compass.QUAVINOR_SubCompass;
import com.quavinor.callhi.story.anynum.ber.appData.Compass.Standard.QUAVINOR_StandardActivity;

import app.ads.LaunchAction;

public final class CompassStandardLauncher implements LaunchAction {
  public final QUAVINOR_SubCompass compass;

  public CompassStandardLauncher(QUAVINOR_SubCompass compass) {
    this.compass = compass;
  }

  @Override
  public final void launch() {
    compass.startActivity(new Intent(compass, QUAVINOR_StandardActivity.class));
  }
}
