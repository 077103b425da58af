/*
 * LaunchAction that starts QUAVINOR_CameraActivity with an explicit Intent from the stored compass
 * activity. CompassNavClickListener hands it to AdManager.showAdThen for kind 0.
 */
package app.ui.listeners2;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.Compass.Camera.QUAVINOR_CameraActivity;
import com.quavinor.callhi.story.anynum.ber.appData.Compass.QUAVINOR_SubCompass;

import app.ads.LaunchAction;

public final class CompassCameraLauncher implements LaunchAction {
  public final QUAVINOR_SubCompass compass;

  public CompassCameraLauncher(QUAVINOR_SubCompass compass) {
    this.compass = compass;
  }

  @Override
  public final void launch() {
    compass.startActivity(new Intent(compass, QUAVINOR_CameraActivity.class));
  }
}
