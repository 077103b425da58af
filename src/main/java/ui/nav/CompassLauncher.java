package ui.nav;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.Compass.QUAVINOR_SubCompass;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;

import app.ads.LaunchAction;

/**
 * LaunchAction that starts QUAVINOR_SubCompass. A null activity fails only once launch runs.
 */
public final class CompassLauncher implements LaunchAction {
  public final QUAVINOR_StartActivity activity;

  public void launch() {
    activity.startActivity(new Intent(activity, QUAVINOR_SubCompass.class));
  }

  public CompassLauncher(QUAVINOR_StartActivity activity) {
    this.activity = activity;
  }
}
