/*
 * Prepares an EMI card-entry screen on top of CardViewModel. init narrows the "emiList" argument
 * to eligible EMIOption entries and takes the bins, bank code and card label from the first
 * option, along with an EMI custom note. pay() copies the entered card onto selectedEmiOption and
 * hands it to apiLayer.makePayment in full-card-details state.
 */
package app.checkout2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quavinor.callhi.story.anynum.ber.R.string as StringRes
import app.ui.util.PayuUiUtils
import com.payu.base.models.EMIOption
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer

open class EmiOptionsViewModel(
    application: Application,
    argsMap: Map<String, Any>
) : CardViewModel(application) {

    val cardIconRes2 = MutableLiveData<Int>()
    val isCardNumberValid2 = MutableLiveData<Boolean>()
    val cardNumberText = MutableLiveData<String>()
    val expiryText = MutableLiveData<String>()
    val isExpiryVisible = MutableLiveData<Boolean>()
    val isEmiEligible = MutableLiveData<Boolean>()
    val isCvvVisible2 = MutableLiveData<Boolean>()
    val eligibleEmiOptions = MutableLiveData<ArrayList<PaymentOption>>()

    /**
     * The map must hold an ArrayList under "emiList", or the cast throws; init may replace this
     * list with its eligible subset.
     */
    var emiOptions: ArrayList<PaymentOption> = argsMap["emiList"] as ArrayList<PaymentOption>
    var selectedEmiOption: EMIOption? = null
    var isOptionSelected = false

    /** Re-checks the submit state after a tenure changed the charges. */
    fun refreshEmiState() = updateSubmitState()


    /**
     * fillCardOption runs first so cardOption holds the current input before it is copied. With no
     * selectedEmiOption or a null apiLayer, no payment starts, and the toolbar is built from the
     * selected option's additional charge.
     */
    override fun pay() {
        // Copy the entered card details onto the selected EMI option

        fillCardOption(cardOption)

        selectedEmiOption?.let {
            it.cardNumber = cardOption.cardNumber
            it.expiryMonth = cardOption.expiryMonth
            it.expiryYear = cardOption.expiryYear
            it.cvv = cardOption.cvv
            it.cardBinInfo = cardOption.cardBinInfo
            it.setShouldSaveCard(cardOption.shouldSaveCard)

            val paymentFlowState = PaymentFlowState().apply {
                paymentState = PaymentState.FULL_CARD_DETAILS
            }

            val apiLayer = SdkUiInitializer.apiLayer
            apiLayer?.let {
                val paymentModel = PaymentModel().apply {
                    paymentOption = selectedEmiOption
                    this.paymentFlowState = paymentFlowState
                }

                it.makePayment(
                    paymentModel, PayuUiUtils.createToolbar(
                        app, selectedEmiOption!!.additionalCharge, null
                    )
                )
            }
        }

    }


    init {
        // The list is replaced only when at least one eligible EMIOption exists; otherwise the
        // unfiltered list is kept and eligibleEmiOptions stays unset.
        if (emiOptions.isNotEmpty()) {
            val eligibleOptions = emiOptions.filterIsInstance<EMIOption>().filter { it.isEligible }
            if (eligibleOptions.isNotEmpty()) {
                emiOptions = ArrayList(eligibleOptions)
                eligibleEmiOptions.value = emiOptions
            }
        }

        isCardTypeAvailable.value = true
        isExpiryVisible.value = false

        // The list must not be empty here or indexing throws, and a first entry that is not an
        // EMIOption leaves bins, bank code and label untouched.
        val option = emiOptions[0]
        if (option is EMIOption) {
            supportedBins = option.supportedBins
            bankCode = option.bankShortName
            cardNumberLabel.value = "${option.bankName} ${app.getString(StringRes.payu_card_number)}"
        }

        val customNoteDetails = SdkUiInitializer.apiLayer
            ?.config?.customNoteDetails

        var customNote: String? = null
        // An empty note list gives null and a missing list gives the empty string; otherwise the
        // last EMI-tagged note wins, or the empty string if none is tagged.
        if (customNoteDetails == null || customNoteDetails.isNotEmpty()) {
            var noteText: String? = ""
            customNoteDetails?.forEach {
                if (it.custom_note_category != null &&
                    it.custom_note_category?.contains(PaymentType.EMI) == true
                ) {
                    noteText = it.custom_note
                }
            }
            customNote = noteText
        }
        cardHint.value = customNote
    }
}
