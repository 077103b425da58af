/*
 * TextWatcher that WalletFragment attaches to its input field; only afterTextChanged does any
 * work, writing straight into the fragment's UpiWalletViewModel LiveData. Each edit first resets
 * the verification state. It then enables the action button by a rule that depends on the view
 * model's payment type: non-blank text for UPI and a mobile number pattern for WALLET. Other
 * types, or a null type, leave the button as it was.
 */
package app.payment.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.base.models.PaymentType;
import com.payu.ui.SdkUiInitializer;

import java.util.regex.Pattern;

import app.checkout2.UpiWalletViewModel;
import com.quavinor.callhi.story.anynum.ber.R;
import kotlin.text.StringsKt;

/**
 * Handles input validation reactions within WalletFragment.
 */
public final class PaymentInputWatcher implements TextWatcher {

    public final WalletFragment host;

    @Override
    public void afterTextChanged(Editable editable) {
        UpiWalletViewModel viewModel = host.viewModel;
        if (viewModel != null) {
            String text = String.valueOf(editable);
            // Any edit invalidates an earlier verification, so the verified, error and message
            // flags are cleared and the verify control is shown again before the new text is
            // judged.
            viewModel.isVerified().setValue(Boolean.FALSE);
            viewModel.isVerifyVisible().setValue(Boolean.TRUE);
            viewModel.isErrorVisible().setValue(Boolean.FALSE);
            viewModel.isMessageVisible().setValue(Boolean.FALSE);
            PaymentType paymentType = viewModel.paymentType;
            if (paymentType != null) {
                switch (paymentType) {
                    case UPI: {
                        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                        PayUPaymentParams payUPaymentParams = apiLayer != null ? apiLayer.getPayUPaymentParams() : null;
                        PayUSIParams siParams = payUPaymentParams != null ? payUPaymentParams.getPayUSIParams() : null;
                        // When the payment parameters carry PayUSIParams, the button rule is the
                        // same, but a blue hint about supported VPAs is also shown, and the break
                        // skips the plain rule below. Text made only of spaces trims to length 0
                        // and keeps the button disabled.
                        if (siParams != null) {
                            viewModel.isButtonEnabled().setValue(StringsKt.trim((CharSequence) text).toString().length() > 0);
                            viewModel.getMessage().setValue(viewModel.application.getString(R.string.payu_vpa_supported_text));
                            viewModel.isMessageVisible().setValue(Boolean.TRUE);
                            viewModel.getTextColor().setValue(R.color.payu_color_0065ff);
                            break;
                        }
                        viewModel.isButtonEnabled().setValue(StringsKt.trim((CharSequence) text).toString().length() > 0);
                        break;
                    }
                    case WALLET:
                        // Ten-digit mobile number starting with 6-9
                        viewModel.isButtonEnabled().setValue(Pattern.compile("[6789][0-9]{9}?").matcher(text).matches());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public PaymentInputWatcher(WalletFragment host) {
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

}
