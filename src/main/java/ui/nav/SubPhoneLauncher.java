/*
 * Keeps a start activity so a LaunchAction caller can open the phone info screen later; launch
 * builds an explicit Intent with that activity as its context.
 */
package ui.nav;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo.QUAVINOR_SubPhoneActivity;

import app.ads.LaunchAction;

/**
 * LaunchAction that starts QUAVINOR_SubPhoneActivity. A null activity fails only once launch runs.
 */
public final class SubPhoneLauncher implements LaunchAction {
  public final QUAVINOR_StartActivity activity;

  public void launch() {
    // The Intent carries no extras, so the target screen gets no input.
    activity.startActivity(new Intent(activity, QUAVINOR_SubPhoneActivity.class));
  }

  public SubPhoneLauncher(QUAVINOR_StartActivity activity) {
    this.activity = activity;
  }
}
