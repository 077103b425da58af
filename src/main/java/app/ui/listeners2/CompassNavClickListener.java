/*
 * Click handler whose kind picks the action. Kind 0 treats target as a QUAVINOR_SubCompass and
 * gives a CompassCameraLauncher to AdManager.showAdThen. Any other value treats target as a
 * QUAVINOR_SystemActivity and calls onBackPressed.
 */
package app.ui.listeners2;

import androidx.appcompat.app.AppCompatActivity;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.Compass.QUAVINOR_SubCompass;
import com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo.SystemInfo.QUAVINOR_SystemActivity;

public final class CompassNavClickListener implements View.OnClickListener {
  public final AppCompatActivity target;
  public final int kind;

  public CompassNavClickListener(AppCompatActivity target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        // The cast throws ClassCastException if kind and target's actual class do not match.
        QUAVINOR_SubCompass c = (QUAVINOR_SubCompass) target;
        c.getClass();
        AdManager.getInstance().showAdThen(c, new CompassCameraLauncher(c));
        break;
      default:
        QUAVINOR_SystemActivity a = (QUAVINOR_SystemActivity) target;
        a.onBackPressed();
        break;
    }
  }
}
