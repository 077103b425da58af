/*
 * Turns a payment model map into screen state for paying by EMI and sends the payment. The
 * constructor reads "emiList" and "paymentState" from the map. For a mobile-and-card flow it
 * checks whether any listed option is an eligible EMIOption. For a card-only flow it opens the
 * card field and requests the bank image. eligibilityDetails is the listener callback for the
 * eligibility check: it publishes the eligible options or an error, then refreshes the submit
 * state. pay() reads phoneNumber and cardNumber2, which the screen fills in, and copies the card
 * details onto selectedEmiOption before sending.
 */
package app.checkout2

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.ui.util.PayuUiUtils
import com.payu.base.listeners.VerifyServiceListener
import com.payu.base.models.ApiResponse
import com.payu.base.models.EMIOption
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer
import com.quavinor.callhi.story.anynum.ber.R.drawable as DrawableRes
import com.quavinor.callhi.story.anynum.ber.R.string as StringRes

class EmiViewModel(app: Application, model: Map<String, Any>)
    : EmiOptionsViewModel(app, model), VerifyServiceListener {

    val bankMessage = MutableLiveData<String>()
    val eligibilityLoading = MutableLiveData<Boolean>()
    val titleText = MutableLiveData<String>()
    val titleRes = MutableLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
    val emiNotEligible = MutableLiveData<Boolean>()
    val emiErrorMessage = MutableLiveData<String?>()
    val hintText = MutableLiveData<String>()
    val errorVisible = MutableLiveData<Boolean>()

    var cardNumberEnabled = MutableLiveData<Boolean?>()
    var cardNumberEditable = MutableLiveData<Boolean?>()
    val isOfferFlow = MutableLiveData<Boolean>()
    val cardSchemeLabel = MutableLiveData<String?>()
    @JvmField val walletImage = MutableLiveData<Bitmap>()
    /**
     * Only pay() reads these two fields, and it trims them. cardNumber2 is used only when
     * paymentState is ONLY_CARD_NUMBER.
     */
    var phoneNumber = ""
    var cardNumber2 = ""

    /**
     * This is null when the map has no PaymentState under this key. In that case init sets only
     * the defaults, and pay() takes the fillCardOption path.
     */
    val paymentState: PaymentState? = model["paymentState"] as? PaymentState

    init {
        // The map must hold a list under "emiList"; this cast has no fallback.
        emiOptions = model["emiList"] as ArrayList<PaymentOption>
        isOfferApplied.value = true
        loading.value = true
        isDomesticVisible.value = false

        hintText.value = app.getString(StringRes.payu_enter_details)
        paymentState?.let { state ->
            when (state) {
                PaymentState.MOBILE_CARD_NUMBER -> {
                    isOfferFlow.value = true
                    isSodexoCvvValid = true
                    hintText.value = app.getString(StringRes.payu_enter_details)

                    // The error is shown at once when no entry is an eligible EMIOption, for
                    // example when every option has isEligible false.
                    val hasEligibleEmi = emiOptions.any { it is EMIOption && it.isEligible }
                    if (!hasEligibleEmi) {
                        isOfferLoading.value = true
                        emiNotEligible.value = true
                        emiErrorMessage.value = app.getString(StringRes.payu_emi_not_eligible_error)
                    }

                    // Only the first option supplies the supported BINs and the bank name for the
                    // message. An empty or null supportedBins list is stored as null.
                    emiOptions[0].let {
                        val emi = it as? EMIOption
                        if (emi != null) {
                            supportedBins = if (emi.supportedBins.isNullOrEmpty()) null else emi.supportedBins
                            bankMessage.value = app.getString(StringRes.payu_mobile_number_registered_with_bank, emi.bankName)
                        }
                    }
                }

                // In card-only mode the card number is enabled and editable and labelled, and the
                // bank name is shown as the scheme label. The image request goes out only when the
                // first option is an EMIOption.
                PaymentState.ONLY_CARD_NUMBER -> {
                    val emiOption = emiOptions[0] as? EMIOption
                    cardNumberEnabled.value = true
                    cardNumberEditable.value = true
                    cardNumberLabel.value = app.getString(StringRes.payu_emi_card_number)
                    isLoading.value = true
                    cardSchemeLabel.value = emiOption?.bankName

                    if (emiOption != null) {
                        SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                            ImageParam(emiOption, false, DrawableRes.payu_wallet),
                            WalletImageListener(this)
                        )
                    }
                }

                else -> {}
            }
        }
    }

    override fun eligibilityDetails(response: ApiResponse) {
        eligibilityLoading.value = false
        // This keeps only the entries that are an EMIOption with isEligible true. If the response
        // has three options and one is eligible, a one-item list is published. A null list or no
        // eligible entry leads to the error branch.
        var eligible: ArrayList<PaymentOption>? =
            response.paymentOptionList?.mapNotNull { opt ->
                val emi = opt as? EMIOption
                if (emi?.isEligible == true) emi else null
            }?.let { ArrayList(it) }

        if (eligible.isNullOrEmpty()) {
            isCvvSchemeValid = false
            errorVisible.value = true
            isOfferLoading.value = true
            emiNotEligible.value = true
            // The server's message is preferred. The localized default is used only when
            // errorMessage is empty.
            emiErrorMessage.value = response.errorMessage.ifEmpty {
                app.getString(StringRes.payu_emi_not_eligible_error)
            }
        } else {
            isOfferLoading.value = false
            emiNotEligible.value = false
            emiErrorMessage.value = null
            eligibleEmiOptions.value = eligible
        }
        // The submit state is refreshed after either branch, so it follows the new eligibility
        // result.
        updateSubmitState()
    }

    override fun pay() {
        // Any state other than card-only, including null, fills the card from the form through
        // fillCardOption. Card-only takes just the trimmed typed number and marks the payment type
        // as CARD.
        if (paymentState != PaymentState.ONLY_CARD_NUMBER) {
            fillCardOption(cardOption)
        } else {
            cardOption.cardNumber = cardNumber2.trim()
            cardOption.paymentType = PaymentType.CARD
        }

        // Nothing is sent when no EMI option is selected. The chosen option carries the card
        // number, the BIN info and the trimmed phone, and it becomes the payment option of the
        // request.
        selectedEmiOption?.let { emi ->
            emi.cardNumber = cardOption.cardNumber
            emi.cardBinInfo = cardOption.cardBinInfo
            emi.phoneNumber = phoneNumber.trim()

            val paymentFlowState = PaymentFlowState()
            paymentFlowState.paymentState = paymentState

            SdkUiInitializer.apiLayer?.run {
                val paymentModel = PaymentModel().also {
                    it.paymentOption = emi
                    it.paymentFlowState = paymentFlowState
                }
                // The call is skipped when apiLayer is null. The toolbar is built from the
                // option's additional charge.
                makePayment(paymentModel, PayuUiUtils.createToolbar(app, emi.additionalCharge, null))
            }
        }
    }
}
