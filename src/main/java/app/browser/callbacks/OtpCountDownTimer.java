/*
 * Counts down the OTP wait on the bottom sheet in one-second ticks, updating the waiting label and
 * the owner's remaining time. When the time runs out, it switches the sheet to manual OTP entry.
 */
package app.browser.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import com.quavinor.callhi.story.anynum.ber.R;

public final class OtpCountDownTimer extends CountDownTimer {
    public final OtpBottomSheet owner;

    public OtpCountDownTimer(OtpBottomSheet otpBottomSheet, long millisInFuture) {
        // The 1000 ms interval matches the 1000 subtracted from remainingTime on each tick.
        super(millisInFuture, 1000);
        this.owner = otpBottomSheet;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public final void onTick(long millisUntilFinished) {
        // remainingTime and timerActive change even when the sheet is detached, so they keep in
        // step with the ticks.
        this.owner.remainingTime -= 1000;
        this.owner.timerActive = true;
        if (this.owner.isAdded()) {
            if (this.owner.bank != null) {
                this.owner.bank.b0 = 2;
            }
            // Whole seconds come from integer division; for example, 29500 ms shows as 29 SEC.
            this.owner.waitingForOtpText.setText(
                    String.format("%s %d SEC", this.owner.getString(R.string.cb_payu_waiting_for_otp),
                            millisUntilFinished / 1000)
            );
        }
    }

    @Override
    public final void onFinish() {
        // Only an attached sheet is switched to manual entry; otherwise timerCancelled and
        // timerActive stay unchanged.
        if (this.owner.isAdded()) {
            this.owner.timerCancelled = true;
            this.owner.timerActive = false;
            this.owner.showManualOtp();
            OtpBottomSheet.updateSubmitButtonTint(this.owner);
        }
    }
}
