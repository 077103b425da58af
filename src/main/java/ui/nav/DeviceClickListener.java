/*
 * Click handler shared by two screens and chosen by kind: kind 0 shows an ad and then opens the
 * bank screen from the start activity, and any other kind makes the device screen go back.
 */
package ui.nav;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo.DeviceInfo.QUAVINOR_DeviceActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Kind 0 needs target to be a QUAVINOR_StartActivity, and any other kind needs a
 * QUAVINOR_DeviceActivity; otherwise the cast throws ClassCastException.
 */
public final class DeviceClickListener implements View.OnClickListener {
  public final int kind;
  public final AppCompatActivity target;

  public void onClick(View view) {
    switch (kind) {
      case 0: {
        QUAVINOR_StartActivity activity = (QUAVINOR_StartActivity) target;
        // Forces a NullPointerException here when target is null, before any ad is requested.
        activity.getClass();
        AdManager.getInstance()
            .showAdThen(activity,
                new BankLauncher(activity));
        break;
      }
      default: {
        // Any nonzero kind lands here, for example 1 or -1.
        QUAVINOR_DeviceActivity activity = (QUAVINOR_DeviceActivity) target;
        activity.onBackPressed();
        break;
      }
    }
  }

  public DeviceClickListener(AppCompatActivity target, int kind) {
    this.kind = kind;
    this.target = target;
  }
}
