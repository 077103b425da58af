/*
 * Keeps the phone-info menu activity and, when launch is called, starts QUAVINOR_DeviceActivity
 * from it with an explicit intent.
 */
package m9;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo.DeviceInfo.QUAVINOR_DeviceActivity;
import com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo.QUAVINOR_SubPhoneActivity;

import app.ads.LaunchAction;

/**
 * LaunchAction of the phone-info menu's device button: starts QUAVINOR_DeviceActivity.
 */
public final class RechargeAction implements LaunchAction {
    public final QUAVINOR_SubPhoneActivity activity;

    public RechargeAction(QUAVINOR_SubPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void launch() {
        // Started from the stored activity without flags, the new screen joins that activity's
        // task, so back leads to the menu if it is still there.
        activity.startActivity(new Intent(activity, QUAVINOR_DeviceActivity.class));
    }
}
