/*
 * A LaunchAction that keeps the start activity and, when launch runs, starts
 * CALLHIS_SubSimcardActivity from it; a null activity fails only at that point.
 */
package ui.nav;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.CALLHIS_SubSimcardActivity;

import app.ads.LaunchAction;

public final class SimCardLauncher implements LaunchAction {
  public final QUAVINOR_StartActivity activity;

  public void launch() {
    activity.startActivity(new Intent(activity, CALLHIS_SubSimcardActivity.class));
  }

  public SimCardLauncher(QUAVINOR_StartActivity activity) {
    this.activity = activity;
  }
}
