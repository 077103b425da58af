package ui.nav;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.AudioManager.QUAVINOR_AudioActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;

import app.ads.LaunchAction;

/**
 * LaunchAction that starts QUAVINOR_AudioActivity. A null activity fails only once launch runs.
 */
public final class AudioLauncher implements LaunchAction {
  public final QUAVINOR_StartActivity activity;

  public void launch() {
    activity.startActivity(new Intent(activity, QUAVINOR_AudioActivity.class));
  }

  public AudioLauncher(QUAVINOR_StartActivity activity) {
    this.activity = activity;
  }
}
