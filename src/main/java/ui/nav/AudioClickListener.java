/*
 * Click handler for the start screen: asks the shared AdManager to show an ad, passing an
 * AudioLauncher built from the same activity.
 */
package ui.nav;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;

public final class AudioClickListener implements View.OnClickListener {
  public final QUAVINOR_StartActivity activity;

  public void onClick(View view) {
    // Throws NullPointerException here if activity is null.
    activity.getClass();
    AdManager.getInstance()
        .showAdThen(activity,
            new AudioLauncher(activity));
  }

  public AudioClickListener(QUAVINOR_StartActivity activity) {
    this.activity = activity;
  }
}
