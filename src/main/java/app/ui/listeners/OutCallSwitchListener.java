/*
 * Switch listener that saves the switch state under "out_call_value" through the caller activity's
 * editor each time it changes.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.quavinor.callhi.story.anynum.ber.appData.CallerInfo.QUAVINOR_CallerActivity;

public final class OutCallSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final QUAVINOR_CallerActivity activity;

    public OutCallSwitchListener(QUAVINOR_CallerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.editor.putBoolean("out_call_value", isChecked);
        // apply() is called after every put, so the value is saved on each change rather than
        // batched.
        this.activity.editor.apply();
    }
}
