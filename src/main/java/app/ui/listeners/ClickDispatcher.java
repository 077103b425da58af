/*
 * Click listener that picks its action from a kind fixed at construction. It either goes back on
 * the caller screen or, for any other kind, calls AdManager.showAdThen with a SimCardLauncher
 * built for the start screen.
 */
package app.ui.listeners;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.CallerInfo.QUAVINOR_CallerActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;

import androidx.appcompat.app.AppCompatActivity;

import ui.nav.SimCardLauncher;

public final class ClickDispatcher implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;

    public ClickDispatcher(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 expects a QUAVINOR_CallerActivity and acts as back. Every other kind expects a
        // QUAVINOR_StartActivity. A target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                QUAVINOR_CallerActivity activity = (QUAVINOR_CallerActivity) target;
                activity.onBackPressed();
                break;
            default:
                QUAVINOR_StartActivity activity2 = (QUAVINOR_StartActivity) target;
                // The result of getClass() is discarded; these calls only throw
                // NullPointerException if activity2 or adManager is null.
                activity2.getClass();
                AdManager adManager = AdManager.getInstance();
                SimCardLauncher launcher = new SimCardLauncher(activity2);
                adManager.getClass();
                // showAdThen is static and takes the activity plus the launcher built from it; the
                // AdManager instance is fetched only for the null check above.
                AdManager.showAdThen(activity2, launcher);
                break;
        }
    }
}
