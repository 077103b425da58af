/*
 * Keeps a start activity so a LaunchAction caller can open the nearby places screen later; launch
 * builds an explicit Intent with that activity as its context.
 */
package ui.nav;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NearByPlace.QUAVINOR_NearAroundMe;

import app.ads.LaunchAction;

/**
 * LaunchAction that starts QUAVINOR_NearAroundMe. A null activity fails only once launch runs.
 */
public final class NearAroundMeLauncher implements LaunchAction {
  public final QUAVINOR_StartActivity activity;

  public void launch() {
    // The Intent carries no extras, so the target screen gets no input.
    activity.startActivity(new Intent(activity, QUAVINOR_NearAroundMe.class));
  }

  public NearAroundMeLauncher(QUAVINOR_StartActivity activity) {
    this.activity = activity;
  }
}
