package ui.nav;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import com.payu.custombrowser.Bank;

/**
 * Kind picks the action. Kind 0 needs target to be a QUAVINOR_StartActivity, and any other kind
 * needs a Bank; otherwise the cast throws.
 */
public final class DispatchClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public void onClick(View view) {
    switch (kind) {
      case 0: {
        QUAVINOR_StartActivity activity = (QUAVINOR_StartActivity) target;
        // Throws NullPointerException on a null activity before AdManager is reached.
        activity.getClass();
        AdManager.getInstance()
            .showAdThen(activity,
                new SubPhoneLauncher(activity));
        break;
      }
      default:
        Bank.M((Bank) target, view);
        break;
    }
  }

  public DispatchClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
