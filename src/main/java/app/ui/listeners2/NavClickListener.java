/*
 * Click handler that routes by kind, always through AdManager.showAdThen with the cast activity.
 * Kind 0 pairs it with a CompassStandardLauncher, kind 1 with a NearAroundMeLauncher, and any
 * other value with a RechargeAction.
 */
package app.ui.listeners2;

import androidx.appcompat.app.AppCompatActivity;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.Compass.QUAVINOR_SubCompass;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo.QUAVINOR_SubPhoneActivity;

import m9.RechargeAction;
import ui.nav.NearAroundMeLauncher;

public final class NavClickListener implements View.OnClickListener {
  public final int kind;
  public final AppCompatActivity target;

  public NavClickListener(AppCompatActivity target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        QUAVINOR_SubCompass c = (QUAVINOR_SubCompass) target;
        // getClass only forces a NullPointerException on a null target before the ad call.
        c.getClass();
        AdManager.getInstance().showAdThen(c, new CompassStandardLauncher(c));
        break;
      case 1:
        QUAVINOR_StartActivity a = (QUAVINOR_StartActivity) target;
        a.getClass();
        AdManager.getInstance().showAdThen(a, new NearAroundMeLauncher(a));
        break;
      // Any kind other than 0 or 1 lands here, so target must be a QUAVINOR_SubPhoneActivity or
      // the cast throws.
      default:
        QUAVINOR_SubPhoneActivity p = (QUAVINOR_SubPhoneActivity) target;
        p.getClass();
        AdManager.getInstance().showAdThen(p, new RechargeAction(p));
        break;
    }
  }
}
