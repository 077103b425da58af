/*
 * Watches the OTP field on the bottom sheet and copies edited text into bank.c0. It enables the
 * submit button in the primary colour only while the text is 6 to 8 characters long.
 */
package app.browser.callbacks;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import com.quavinor.callhi.story.anynum.ber.R;

public final class OtpTextWatcher implements TextWatcher {
    public final OtpBottomSheet owner;

    public OtpTextWatcher(OtpBottomSheet otpBottomSheet) {
        this.owner = otpBottomSheet;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String inputText = charSequence.toString();
        // A change that removes nothing and inserts nothing leaves c0 as it was.
        if (!(count == 0 && before == 0)) {
            this.owner.bank.c0 = inputText;
        }
        // The submit button is enabled only for OTPs of 6 to 8 characters
        if (inputText.length() < 6 || inputText.length() > 8) {
            // Lengths such as 5 or 9 go to updateSubmitButtonTint instead of being enabled here.
            OtpBottomSheet.updateSubmitButtonTint(this.owner);
            return;
        }
        this.owner.submitOtpButton.setEnabled(true);
        ViewCompat.setBackgroundTintList(this.owner.submitOtpButton,
                ColorStateList.valueOf(
                        ContextCompat.getColor(this.owner.requireActivity(),
                                R.color.payu_cb_primary_color)));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
