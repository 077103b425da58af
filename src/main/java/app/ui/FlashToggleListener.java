/*
 * Toggles the night activity's camera flash between torch and off on each click, tracking the
 * state in activity.nightOn and swapping the light button icon. Screen brightness is set to 0.5
 * first, even when there is no camera.
 */
package app.ui;

import android.hardware.Camera;
import android.view.View;
import android.view.WindowManager;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.Compass.Night.QUAVINOR_NightActivity;

public final class FlashToggleListener implements View.OnClickListener {
    public final QUAVINOR_NightActivity activity;

    public FlashToggleListener(QUAVINOR_NightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = 0.5f;
        activity.getWindow().setAttributes(params);
        if (activity.camera == null) {
            return;
        }
        try {
            Camera.Parameters p = activity.camera.getParameters();
            // The current nightOn decides the mode: true turns the torch off, false turns it on.
            p.setFlashMode(activity.nightOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            if (!activity.nightOn)
                activity.lightButton.setImageResource(R.drawable.lighton);
            else
                activity.lightButton.setImageResource(R.drawable.lightoff);

            activity.camera.setParameters(p);
            // nightOn flips only after setParameters returns, so a call that throws leaves it
            // unchanged.
            activity.nightOn = !activity.nightOn;
        } catch (Exception e) {
            // A failure while the torch was off lowers brightness to 0.1 instead of leaving it at
            // 0.5.
            if (!activity.nightOn) {
                WindowManager.LayoutParams layout = activity.getWindow().getAttributes();
                layout.screenBrightness = 0.1f;
                activity.getWindow().setAttributes(layout);
            }
        }
    }
}
