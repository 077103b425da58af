/*
 * Submits the bank's current OTP automatically when an auto-approve animation ends. It logs an
 * analytics event first, and does neither step if the owning bottom sheet has no bank or is
 * paused.
 */
package app.browser.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.payu.custombrowser.Bank;

import payment.PayUAnalyticsTracker;

public final class AutoApproveAnimatorListener extends AnimatorListenerAdapter {
    public final OtpBottomSheet owner;

    public AutoApproveAnimatorListener(OtpBottomSheet otpBottomSheet) {
        this.owner = otpBottomSheet;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        Bank bankCb = this.owner.bank;
        // When paused is set or bank is null, the animation ends without logging or submitting.
        if (bankCb != null && !this.owner.paused) {
            PayUAnalyticsTracker.log(bankCb, "user_input", "auto_approved_otp");
            // Passes bank.c0, the text OtpTextWatcher stores while the OTP field is edited; it is
            // read again through owner rather than the local bankCb.
            this.owner.submitOtp(this.owner.bank.c0);
        }
    }
}
