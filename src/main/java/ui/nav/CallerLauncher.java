package ui.nav;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.CallerInfo.QUAVINOR_CallerActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;

import app.ads.LaunchAction;

/**
 * LaunchAction that starts QUAVINOR_CallerActivity. A null activity fails only once launch runs.
 */
public final class CallerLauncher implements LaunchAction {
  public final QUAVINOR_StartActivity activity;

  public void launch() {
    activity.startActivity(new Intent(activity, QUAVINOR_CallerActivity.class));
  }

  public CallerLauncher(QUAVINOR_StartActivity activity) {
    this.activity = activity;
  }
}
