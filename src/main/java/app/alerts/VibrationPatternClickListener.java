/*
 * Opens a device settings screen for choosing a vibration pattern by naming a fixed settings
 * component, and shows a short toast instead when it cannot be started.
 */
package app.alerts;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quavinor.callhi.story.anynum.ber.appData.AudioManager.QUAVINOR_AudioActivity;

public final class VibrationPatternClickListener implements View.OnClickListener {
    public final QUAVINOR_AudioActivity activity;

    public VibrationPatternClickListener(QUAVINOR_AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = activity;
        Intent intent = new Intent("android.intent.action.MAIN");
        // This package and class exist only on some devices; where they are absent, startActivity
        // throws ActivityNotFoundException and the catch below shows the toast.
        intent.setClassName("com.android.settings", "com.android.settings.personalvibration.SelectPatternDialog");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "Device Not Supported", Toast.LENGTH_SHORT).show();
        }

    }
}
