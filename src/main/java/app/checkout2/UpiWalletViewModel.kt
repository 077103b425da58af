/*
 * Backs a single input field for verifying a wallet phone number or a UPI VPA before payment,
 * exposing every piece of UI state as LiveData. The init block reads the PaymentModel and fills
 * the title, image request, custom note, hint and length limits. validateAndVerify checks the
 * input and sends it to the SDK's eligibility API with this object as listener. The answer comes
 * back through eligibilityDetails, which sets either the verified state or the error state. The
 * other methods depend on paymentOption and paymentType, which are set only in init.
 */
package app.checkout2

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.telephony.TelephonyManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.listeners.VerifyServiceListener
import com.payu.base.models.ApiResponse
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.base.models.WalletOption
import com.payu.ui.SdkUiInitializer
import payment.PayUAnalyticsTracker
import com.quavinor.callhi.story.anynum.ber.R.color as ColorRes
import com.quavinor.callhi.story.anynum.ber.R.drawable as DrawableRes
import com.quavinor.callhi.story.anynum.ber.R.string as StringRes
import java.util.regex.Pattern

class UpiWalletViewModel(application: Application, map: Map<String, Any>) :
    AndroidViewModel(application), VerifyServiceListener {
    val title = MutableLiveData<String?>()
    val subtitle = MutableLiveData<String?>()
    val hint = MutableLiveData<String?>()
    val minLength = MutableLiveData<Int>()
    val maxLength = MutableLiveData<Int>()
    val isVisible = MutableLiveData<Boolean>()
    @JvmField val image = MutableLiveData<Bitmap?>()
    val isVerifying = MutableLiveData<Boolean>()
    val isEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled = MutableLiveData<Boolean>()
    val isVerified = MutableLiveData<Boolean>()
    val isErrorVisible = MutableLiveData<Boolean>()
    val showSimHint = MutableLiveData<Boolean>()
    val background = MutableLiveData<Int>()
    val message = MutableLiveData<String?>()
    val textColor = MutableLiveData<Int>()
    val isHighlighted = MutableLiveData<Boolean>()
    val isMessageVisible = MutableLiveData<Boolean>()
    val placeholder = MutableLiveData<String>()
    var isInitialized = false
    var customNote = MutableLiveData<String?>()
    @JvmField val application: Application = application
    val isSiEnabled = MutableLiveData<Boolean>()
    val isVpaSupported = MutableLiveData<Boolean>()
    val isVerifyVisible = MutableLiveData<Boolean>()
    var paymentOption: PaymentOption? = null
    @JvmField var paymentType: PaymentType? = null
    var paymentFlowState: PaymentFlowState? = null
    /**
     * Set once in init and read by highlightPhone, so the SIM hint can only appear when the flow
     * started in PHONE state.
     */
    var isPhoneState = false
    /**
     * Shared failure state used for local format errors and for failed eligibility answers. It
     * clears the verified and verifying flags, disables the button, and shows the message in the
     * red colour with the red-bordered background.
     */
    fun showError(message: String?)
    {
        isErrorVisible.value = true
        isButtonEnabled.value = false
        isVerified.value = false
        isVerifying.value = false
        isMessageVisible.value = true
        this.message.value = message
        textColor.value = ColorRes.payu_color_de350b
        background.value = DrawableRes.payu_rounded_corner_image_red
    }

    /**
     * On focus gain the field always gets the highlighted background. isHighlighted and the SIM
     * hint turn on only in phone state.
     */
    fun highlightPhone(gainFocus: Boolean) {
        if (gainFocus) {
            val telephonyManager =
                application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // A missing TelephonyManager is treated like a SIM being present, so only a SIM that
            // is reported absent suppresses the highlight.
            if (telephonyManager == null || telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT) {
                if (isPhoneState) {
                    isHighlighted.value = true
                    showSimHint.value = true
                } else {
                    isHighlighted.value = false
                }
            } else {
                isHighlighted.value = false
            }
            background.value = DrawableRes.payu_rounded_corner_image_for_edittext_highlighted
        } else {
            isHighlighted.value = true
            background.value = DrawableRes.payu_rounded_corner_image_for_edittext
        }
    }

    /**
     * Does nothing for blank input. For a valid value it stores the value on the payment option
     * and starts the SDK eligibility check. The result arrives asynchronously in
     * eligibilityDetails. If SdkUiInitializer.apiLayer is null, the button stays enabled but no
     * check is sent.
     */
    fun validateAndVerify(text: String) {
        val mText = text.trim().toString()
        if (mText.length == 0) {
            return
        }
        when (paymentType) {
            // Wallet input gets no format check. Any non-blank text is sent as the phone number,
            // and the cast throws if paymentOption is not a WalletOption.
            PaymentType.WALLET -> {
                isButtonEnabled.value = true
                isErrorVisible.value = false
                val walletOption = paymentOption as WalletOption
                walletOption.phoneNumber = mText
                val sdkApiLayer = SdkUiInitializer.apiLayer
                sdkApiLayer?.verifyEligibilityAPI(walletOption, this)
            }
            // The pattern needs at least three characters before and after the @, each part
            // starting and ending alphanumeric. For example, "abc@xyz" passes, while "ab@xyz" and
            // "abc@xy" reach showError.
            PaymentType.UPI -> if (mText.length > 0 && mText.length >= 3 && mText.length <= 120 && Pattern.compile(
                    "^[a-zA-Z0-9]+[a-zA-Z0-9-._]{1,118}[a-zA-Z0-9]+@[a-zA-Z0-9]+[a-zA-Z0-9-.]{1,118}[a-zA-Z0-9]+\$"
                ).matcher(mText).matches()
            ) {
                isButtonEnabled.value = true
                isErrorVisible.value = false
                val upiOption = paymentOption as UPIOption
                upiOption.vpa = mText
                val sdkApiLayer = SdkUiInitializer.apiLayer
                sdkApiLayer?.verifyEligibilityAPI(upiOption, this)
            } else {
                showError(application.getString(StringRes.payu_invalid_vpa))
            }
            else -> {}
        }
    }

    /**
     * status is a nullable Boolean. A null status matches neither branch and leaves the UI as it
     * was.
     */
    override fun eligibilityDetails(apiResponse: ApiResponse) {
        if (apiResponse.status == true) {
            paymentType?.let {
                PayUAnalyticsTracker.trackVerifyClick(application, it, true)
            }
            isErrorVisible.value = false
            isButtonEnabled.value = false
            isVerified.value = true
            isMessageVisible.value = true
            message.value = apiResponse.successMessage
            textColor.value = ColorRes.payu_color_36b37e
            isVerifying.value = true
        } else if (apiResponse.status == false) {
            // For UPI with SI parameters configured, a failed check is shown as a "VPA supported"
            // message and returns early. In that case neither the analytics failure event nor
            // showError is triggered.
            if (paymentType === PaymentType.UPI) {
                val sdkApiLayer = SdkUiInitializer.apiLayer
                val payUSIParams = sdkApiLayer?.payUPaymentParams?.payUSIParams
                if (payUSIParams != null) {
                    isVpaSupported.value = true
                    message.value = application.getString(StringRes.payu_vpa_supported_text)
                    isMessageVisible.value = true
                    isErrorVisible.value = true
                    isButtonEnabled.value = false
                    isVerified.value = false
                    isVerifying.value = false
                    return
                }
            }
            paymentType?.let {
                PayUAnalyticsTracker.trackVerifyClick(application, it, false)
            }
            showError(apiResponse.errorMessage)
        }
    }

    // Returns the last configured note whose categories contain the payment type;
    // null when the note list is empty, "" when no list is configured.
    private fun getCustomNotes(paymentType: PaymentType): String? {
        val customNoteDetails = SdkUiInitializer.apiLayer?.config?.customNoteDetails
        if (customNoteDetails != null && customNoteDetails.isEmpty()) {
            return null
        }
        if (customNoteDetails == null) {
            return ""
        }
        var noteText: String? = ""
        // The loop has no break, so a later matching note overwrites an earlier one. With notes A
        // for [UPI] and B for [WALLET, UPI], a UPI lookup returns B's text.
        for (note in customNoteDetails) {
            val categories = note.custom_note_category
            if (categories != null && categories.contains(paymentType)) {
                noteText = note.custom_note
            }
        }
        return noteText
    }

    /**
     * Runs after all property initializers above it, so every LiveData already exists when this
     * block writes to it.
     */
    init {
        // Throws if the map has no "paymentModel" entry or it is not a PaymentModel, so the
        // factory creating this ViewModel must always supply one.
        val paymentModel = map["paymentModel"] as PaymentModel
        paymentOption = paymentModel.paymentOption
        paymentType = paymentOption?.paymentType
        paymentFlowState = paymentModel.paymentFlowState
        isPhoneState = paymentFlowState?.paymentState === PaymentState.PHONE
        val paymentState = paymentFlowState?.paymentState
        when (paymentType) {
            PaymentType.WALLET -> {
                title.value = paymentOption?.bankName
                subtitle.value = paymentOption?.bankName
                val sdkApiLayer = SdkUiInitializer.apiLayer
                // The image is requested asynchronously, with this ViewModel passed to the
                // listener. The drawable in ImageParam is the default artwork for wallets.
                sdkApiLayer?.getImageForPaymentOption(
                    ImageParam(paymentOption, false,  DrawableRes.payu_wallet),
                    BankImageListener(this)
                )
                // Can be null when an empty note list is configured and "" when none is
                // configured, so observers should handle both.
                customNote.value =
                    getCustomNotes(PaymentType.WALLET)
            }
            PaymentType.UPI -> {
                title.value = application.getString(StringRes.payu_pay_by_upi_id)
                subtitle.value = ""
                val sdkApiLayer = SdkUiInitializer.apiLayer
                sdkApiLayer?.getImageForPaymentOption(
                    ImageParam(paymentOption, false,  DrawableRes.payu_bhim_upi),
                    UpiImageListener(this)
                )
                customNote.value =
                    getCustomNotes(PaymentType.UPI)
            }
            else -> {}
        }
        isVisible.value = true
        isVerifying.value = false
        // Length limits and hint follow the payment state, not the payment type. Any other state
        // leaves minLength, maxLength and hint unset.
        when (paymentState) {
            PaymentState.PHONE -> {
                minLength.value = 2
                maxLength.value = 10
                hint.value = application.getString(StringRes.payu_phone_number)
            }
            PaymentState.UPI_ID -> {
                minLength.value = 32
                maxLength.value = 100
                hint.value = application.getString(StringRes.payu_upi_id)
            }
            else -> {}
        }
        // isSiEnabled is true exactly when SI parameters exist on the payment params. It is
        // computed once here and not refreshed later.
        val sdkApiLayer = SdkUiInitializer.apiLayer
        val payUSIParams = sdkApiLayer?.payUPaymentParams?.payUSIParams
        isSiEnabled.value = payUSIParams != null
    }
}
