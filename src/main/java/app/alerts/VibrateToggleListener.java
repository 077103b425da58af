/*
 * Stores the vibrate-when-ringing choice in two places whenever its checkbox changes: the audio
 * activity's shared preferences and the system settings table.
 */
package app.alerts;

import android.provider.Settings;
import android.widget.CompoundButton;

import com.quavinor.callhi.story.anynum.ber.appData.AudioManager.QUAVINOR_AudioActivity;

public final class VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final QUAVINOR_AudioActivity activity;

    public VibrateToggleListener(QUAVINOR_AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.prefsEditor.putBoolean("vibrate_when_ringing", isChecked);
        // commit writes the preference synchronously before the system setting is touched, so if
        // the system write throws, the preference is already saved.
        activity.prefsEditor.commit();
        // The system value follows the box: checked writes 1, unchecked writes 0.
        Settings.System.putInt(activity.getApplicationContext().getContentResolver(), "vibrate_when_ringing", isChecked ? 1 : 0);
    }
}
