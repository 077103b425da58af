/*
 * Click handler that picks one of two actions from the integer given at construction. It casts the
 * stored activity, on every click, to the class that action needs, so the kind and the activity
 * passed in must belong together.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import callbacks.AdCallback;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.CurrentAddress.QUAVINOR_CurrentAddress;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.QUAVINOR_SubNumberActivity;

public final class SettingsOrAdClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public SettingsOrAdClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 goes back, any other kind shows an ad before continuing
        switch (this.kind) {
            case 0:
                // A target that is not a QUAVINOR_CurrentAddress fails here with a
                // ClassCastException, and only when clicked, not when the listener is built.
                QUAVINOR_CurrentAddress currentAddress = (QUAVINOR_CurrentAddress) this.target;
                currentAddress.onBackPressed();
                return;
            default:
                // Any kind other than 0 requires a QUAVINOR_SubNumberActivity target.
                QUAVINOR_SubNumberActivity subNumberActivity = (QUAVINOR_SubNumberActivity) this.target;
                // The same activity goes both to showAdThen and to the AdCallback constructor, so
                // what runs after the ad is decided inside those two classes.
                AdManager.getInstance().showAdThen(subNumberActivity, new AdCallback(subNumberActivity));
                return;
        }
    }
}
