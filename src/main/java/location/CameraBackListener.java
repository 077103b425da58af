/*
 * Click listener that branches on kind. 0 calls the camera compass activity's onBackPressed. Any
 * other value treats the activity as the start screen and asks AdManager.showAdThen to run a
 * LocationInfoLauncher for it.
 */
package location;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import com.quavinor.callhi.story.anynum.ber.appData.Compass.Camera.QUAVINOR_CameraActivity;

import ui.nav.LocationInfoLauncher;

/**
 * kind 0 = camera compass back; kind 1 = feature menu, opens the location-info menu after the ad
 * check. activity must be of the type its kind expects, or the cast throws ClassCastException.
 */
public final class CameraBackListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public CameraBackListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((QUAVINOR_CameraActivity) activity).onBackPressed();
                break;
            // Every kind other than 0 arrives here, not only 1; kind 2, for example, also casts to
            // QUAVINOR_StartActivity.
            default:
                QUAVINOR_StartActivity start = (QUAVINOR_StartActivity) activity;
                AdManager.getInstance().showAdThen(start, new LocationInfoLauncher(start));
                break;
        }
    }
}
