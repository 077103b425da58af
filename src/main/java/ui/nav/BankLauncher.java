package ui.nav;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.QUAVINOR_BankActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;

import app.ads.LaunchAction;

/**
 * LaunchAction that starts QUAVINOR_BankActivity. A null activity fails only once launch runs.
 */
public final class BankLauncher implements LaunchAction {
  public final QUAVINOR_StartActivity activity;

  public void launch() {
    activity.startActivity(new Intent(activity, QUAVINOR_BankActivity.class));
  }

  public BankLauncher(QUAVINOR_StartActivity activity) {
    this.activity = activity;
  }
}
