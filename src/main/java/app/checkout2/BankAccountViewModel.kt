/*
 * Holds the observable state of a bank-account entry screen. The constructor map must carry a
 * PaymentModel, and init reads it once to set the title, request the bank image and derive the
 * standing-instruction flag, custom note and verification support from SdkUiInitializer.apiLayer.
 * Focus and input methods publish drawable resources and set plain validity flags. The
 * OnIFSCDetailsListener callbacks report IFSC lookups back into isIfscValid and the branch text.
 * updateSubmitEnabled folds all the flags into isSubmitEnabled, so it has to run again after a
 * flag changes for the button to follow.
 */
package app.checkout2

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.quavinor.callhi.story.anynum.ber.R.drawable as DrawableRes
import com.quavinor.callhi.story.anynum.ber.R.string as StringRes
import com.payu.base.listeners.OnIFSCDetailsListener
import com.payu.base.models.ErrorResponse
import com.payu.base.models.IFSCDetails
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer

class BankAccountViewModel(
    private val application: Application,
    paymentModelArgs: Map<String, Any?>
) : AndroidViewModel(application), OnIFSCDetailsListener {

    @JvmField val bankImage = MutableLiveData<Bitmap>()
    val isCardFocused = MutableLiveData<Boolean>()
    val isProgressVisible = MutableLiveData<Boolean>()
    val backgroundRes = MutableLiveData<Int>()
    val ifscBackgroundRes = MutableLiveData<Int>()
    val accountBackgroundRes = MutableLiveData<Int>()
    val isSubmitEnabled = MutableLiveData<Boolean>()
    val isSubmitVisible = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val ifscDetails = MutableLiveData<String>()
    val hasSiParams = MutableLiveData<Boolean>()
    val isVerificationSupported = MutableLiveData<Boolean>()
    val accountTitle = MutableLiveData<String>()

    var bankNameHint = MutableLiveData<String?>()
    val bankName = MutableLiveData<String>()
    var ifscInput: String = ""

    val showAccountError = MutableLiveData<Boolean>()

    var isIfscValid = false
    var isBankNameValid = false
    var isAccountValid = false
    var isIfscTouched = false
    var isAccountNumberValid = false

    val ifscIconRes = MutableLiveData<Int?>()
    val ifscErrorRes = MutableLiveData<Int?>()
    val accountIconRes = MutableLiveData<Int?>()
    val accountErrorRes = MutableLiveData<Int?>()
    var selectedMode = ""

    var paymentOption: PaymentOption? = null
    var paymentFlowState: PaymentFlowState? = null

    /**
     * Focus hides any account error so a stale message is not shown while editing; losing focus
     * only resets the border and leaves the error for validateAccountNumber.
     */
    fun setCardFocused(isFocused: Boolean) {
        if (isFocused) {
            isCardFocused.value = true
            showAccountError.value = false
            backgroundRes.value =
                DrawableRes.payu_rounded_corner_image_for_edittext_highlighted
        } else {
            isCardFocused.value = false
            backgroundRes.value = DrawableRes.payu_rounded_corner_image_for_edittext
        }
    }

    // Validate account number
    fun validateAccountNumber(accountNumber: String?, isFocused: Boolean) {
        // Numbers shorter than 8 characters are invalid, but the red border and error appear only
        // once the field loses focus: "1234567" unfocused shows the error and a red border, while
        // "12345678" is valid and the border follows focus. An empty value turns red when
        // unfocused but does not set showAccountError.
        if (accountNumber.isNullOrEmpty()) {
            isAccountNumberValid = false
            if (!isFocused) {
                backgroundRes.value = DrawableRes.payu_rounded_corner_image_red
            }
        } else if (accountNumber.length < 8) {
            isAccountNumberValid = false
            if (!isFocused) {
                showAccountError.value = true
                isAccountNumberValid = false
                backgroundRes.value = DrawableRes.payu_rounded_corner_image_red
            }
        } else {
            showAccountError.value = false
            isAccountNumberValid = true
            if (isFocused) {
                backgroundRes.value =
                    DrawableRes.payu_rounded_corner_image_for_edittext_highlighted
            } else {
                backgroundRes.value = DrawableRes.payu_rounded_corner_image_for_edittext
            }
        }
    }


    /**
     * Runs after the property initialisers above it, so every LiveData already exists when it is
     * written here. A missing or differently typed "paymentModel" entry makes the cast throw, and
     * the view model cannot be built.
     */
    init {
        // Handle payment model args

        val paymentModel = paymentModelArgs["paymentModel"] as PaymentModel
        paymentOption = paymentModel.paymentOption
        val paymentType = paymentOption?.paymentType
        paymentFlowState = paymentModel.paymentFlowState

        // Set title with bank name
        paymentOption?.let {
            accountTitle.value = application.getString(
                StringRes.payu_bank_account_number,
                it.bankName
            )
        }

        // Wallet, UPI and EMI get their own icon; any other type, including null, gets the
        // net-banking one.
        val icon = when (paymentType) {
            PaymentType.WALLET -> DrawableRes.payu_wallet
            PaymentType.UPI -> DrawableRes.payu_upi
            PaymentType.EMI -> DrawableRes.payu_emi
            else -> DrawableRes.payu_netbanking
        }
        // Load bank image
        val imageParam = ImageParam(paymentOption, false, icon)
        SdkUiInitializer.apiLayer?.getImageForPaymentOption(imageParam, CardImageListener(this))

        // Handle SI params
        val payUSIParams = SdkUiInitializer.apiLayer
            ?.payUPaymentParams?.payUSIParams

        hasSiParams.value = payUSIParams != null

        val customNoteDetails = SdkUiInitializer.apiLayer?.config?.customNoteDetails
        var customNote: String? = ""
        // An empty note list gives null and a missing list leaves the empty string. Otherwise the
        // last entry tagged NB wins, or the empty string if none is: for A{NB} then B{NB, EMI},
        // B's note is used.
        if (customNoteDetails != null && customNoteDetails.isEmpty()) {
            customNote = null
        } else {
            customNoteDetails?.forEach {
                if (it.custom_note_category != null &&
                    it.custom_note_category?.contains(PaymentType.NB) == true
                ) {
                    customNote = it.custom_note
                }
            }
        }
        bankNameHint.value = customNote

        val verificationModes = paymentOption?.verificationModeList
        // Both NB and DC must be listed: ["NB", "DC"] gives true, while ["NB"] or a null list
        // gives false.
        val supportsVerification = verificationModes != null &&
                verificationModes.size > 1 &&
                verificationModes.contains("NB") &&
                verificationModes.contains("DC")

        isVerificationSupported.value = supportsVerification
    }

    fun updateIfscBackground(isFocused: Boolean) {
        accountIconRes.value = if (isFocused) {
            DrawableRes.payu_rounded_corner_image_for_edittext_highlighted
        } else {
            DrawableRes.payu_rounded_corner_image_for_edittext
        }
    }

    fun updateAccountBackground(isFocused: Boolean) {
        accountErrorRes.value = if (isFocused) {
            DrawableRes.payu_rounded_corner_image_for_edittext_highlighted
        } else {
            DrawableRes.payu_rounded_corner_image_for_edittext
        }
    }

    /**
     * Without verification support no mode choice is asked for, so isIfscTouched is forced true
     * and cannot block submit. Submit is enabled only when all five flags are true.
     */
    fun updateSubmitEnabled() {
        val supportsVerification = isVerificationSupported.value ?: false
        if (!supportsVerification) {
            isIfscTouched = true
        }
        isSubmitEnabled.value = isBankNameValid && isIfscValid && isAccountValid &&
                isAccountNumberValid && isIfscTouched
    }

    /**
     * Only "NET_BANKING" and "DEBIT_CARD" change the bankName label; any other mode is still
     * stored and marks the IFSC as touched.
     */
    fun onBankSelected(mode: String) {
        isIfscTouched = true
        updateAccountBackground(true)
        selectedMode = mode

        if (mode == "NET_BANKING") {
            bankName.value = application.getString(StringRes.payu_net_banking)
        } else if (mode == "DEBIT_CARD") {
            bankName.value = application.getString(StringRes.payu_debit_card)
        }

        updateSubmitEnabled()
        isSubmitVisible.value = true
    }

    // IFSC Details Listener
    override fun onError(errorResponse: ErrorResponse) {
        // Does not call updateSubmitEnabled, so isSubmitEnabled keeps its last value until
        // something recomputes it.
        isIfscValid = false
        errorMessage.value = errorResponse.errorMessage
        ifscErrorRes.value = DrawableRes.payu_rounded_corner_image_red
    }

    override fun onIFSCDetailsReceived(ifscDetails: IFSCDetails) {
        // Replies for an IFSC other than the current input, compared ignoring case ("abc" matches
        // "ABC"), are dropped, so a late reply for an earlier value cannot validate the current
        // one.
        if (ifscInput.equals(ifscDetails.ifsc, true)) {
            isIfscValid = true

            if (ifscErrorRes.value == DrawableRes.payu_rounded_corner_image_red) {
                ifscErrorRes.value = DrawableRes.payu_rounded_corner_image_for_edittext
            }

            this.ifscDetails.value = ifscDetails.branch + ", " + ifscDetails.city
            updateSubmitEnabled()
        }
    }

    override fun showProgressDialog(isVisible: Boolean) {
        isProgressVisible.value = isVisible
    }
}
