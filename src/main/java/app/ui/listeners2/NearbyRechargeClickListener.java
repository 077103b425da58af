/*
 * Click handler routed by kind. Kind 0 passes a CompassNightLauncher to AdManager.showAdThen, kind
 * 1 calls onBackPressed on a QUAVINOR_NearAroundMe, and any other value calls onBackPressed on a
 * QUAVINOR_RechargePlan.
 */
package app.ui.listeners2;

import androidx.appcompat.app.AppCompatActivity;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.Compass.QUAVINOR_SubCompass;
import com.quavinor.callhi.story.anynum.ber.appData.NearByPlace.QUAVINOR_NearAroundMe;
import com.quavinor.callhi.story.anynum.ber.appData.RechargePlan.QUAVINOR_RechargePlan;


public final class NearbyRechargeClickListener implements View.OnClickListener {
  public final int kind;
  public final AppCompatActivity target;

  public NearbyRechargeClickListener(AppCompatActivity target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    // kind must match target's real class, since each branch casts target and a mismatch throws
    // ClassCastException.
    switch (kind) {
      case 0:
        QUAVINOR_SubCompass c = (QUAVINOR_SubCompass) target;
        // Throws NullPointerException on a null target before AdManager is reached.
        c.getClass();
        AdManager.getInstance().showAdThen(c, new CompassNightLauncher(c));
        break;
      case 1:
        QUAVINOR_NearAroundMe n = (QUAVINOR_NearAroundMe) target;
        n.onBackPressed();
        break;
      default:
        QUAVINOR_RechargePlan r = (QUAVINOR_RechargePlan) target;
        r.onBackPressed();
        break;
    }
  }
}
