/*
 * Applies the result of an OTP fill to the bank fragment. It stores the flag and, for a filled
 * OTP, clears the pending OTP. If the OTP was triggered, it also shows or stores a success
 * message.
 */
package app.browser.callbacks;

import android.widget.Toast;

import com.payu.custombrowser.Bank;
import com.quavinor.callhi.story.anynum.ber.R;

public final class OtpSuccessRunnable implements Runnable {
    public final Bank bank;
    public final boolean otpFilled;

    public OtpSuccessRunnable(Bank bank, boolean otpFilled) {
        this.bank = bank;
        this.otpFilled = otpFilled;
    }

    @Override
    public final void run() {
        this.bank.isOTPFilled = this.otpFilled;
        if (this.otpFilled) {
            this.bank.otp = null;
            // otpTriggered is reset here, so the success message appears once per trigger.
            if (this.bank.otpTriggered) {
                this.bank.otpTriggered = false;
                String successMessage = this.bank.d0.s(this.bank.getString(R.string.cb_catchAll_success_msg));
                // While bank.i2 is set the message is kept in j2 instead of shown; a null or empty
                // message shows no toast.
                if (this.bank.i2) {
                    this.bank.j2 = successMessage;
                } else if (successMessage != null && !successMessage.isEmpty()) {
                    Toast.makeText(this.bank.a0.getApplicationContext(), successMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
