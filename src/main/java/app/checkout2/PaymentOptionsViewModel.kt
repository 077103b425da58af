/*
 * Builds the state for a list screen that shows either offers or payment options, chosen once in
 * init from the constructor map. A non-empty "offersList" selects offers mode. Otherwise
 * "paymentType" and "allBanksList" are required and "paymentState" is optional. MCP state
 * publishes the whole list under a currencies title, while other states pick a title and list by
 * payment type and look up that type's custom note. onInputChanged later turns typed text into
 * inputText.
 */
package app.checkout2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.quavinor.callhi.story.anynum.ber.R.string as StringRes
import app.util.AmountFormatter
import com.payu.base.models.EMIOption
import com.payu.base.models.EmiType
import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer

class PaymentOptionsViewModel(
    private val app: Application,
    argsMap: Map<String, Any>
) : AndroidViewModel(app) {

    val hint = MutableLiveData<String>()
    val isOffersVisible = MutableLiveData<Boolean>()
    val isEmiVisible = MutableLiveData<Boolean>()
    val isNetBankingVisible = MutableLiveData<Boolean>()
    val isWalletVisible = MutableLiveData<Boolean>()
    val isInputValid = MutableLiveData<Boolean>()
    val isCustomNoteVisible = MutableLiveData<Boolean>()
    val titleRes = MutableLiveData<Int>()
    val isLoading = MutableLiveData<Boolean>()
    val isUpiVisible = MutableLiveData<Boolean>()
    val isBankListVisible = MutableLiveData<Boolean>()
    val isSubmitEnabled = MutableLiveData<Boolean>()
    val inputText = MutableLiveData<String>()
    val title = MutableLiveData<String>()

    val isSaveEnabled = MutableLiveData<Boolean>()
    val isOptionsEmpty = MutableLiveData<Boolean>()
    val paymentOptionsLiveData = MutableLiveData<ArrayList<PaymentOption>?>()
    val offersLiveData = MutableLiveData<ArrayList<PayUOfferDetails>?>()
    var customNoteLiveData = MutableLiveData<String?>()

    var offersList: ArrayList<PayUOfferDetails>? = null
    var allBanksList: ArrayList<PaymentOption>? = null
    var paymentState: PaymentState? = null
    var paymentType: PaymentType? = null

    /**
     * Set once a short query has been published as empty, so repeated short inputs do not publish
     * it again.
     */
    private var wasInvalid = false


    /**
     * isInputValid is true for any non-empty text, but inputText only carries queries of three or
     * more characters. Typing "a" then "ab" yields a single "". "abc" publishes itself and resets
     * the flag, and going back to "ab" publishes "" again.
     */
    fun onInputChanged(query: String?) {
        isInputValid.value = !query.isNullOrEmpty()

        if (!query.isNullOrEmpty() && query.length > 2) {
            wasInvalid = false
            inputText.value = query
        } else if (!wasInvalid) {
            wasInvalid = true
            inputText.value = ""
        }
    }

    init {
        // A safe cast, so a missing or differently typed entry simply means no offers.
        offersList = argsMap["offersList"] as? ArrayList<PayUOfferDetails>

        // Null or empty offers lead to the options branch, whose plain casts throw if
        // "paymentType" or "allBanksList" is missing. An absent paymentState counts as non-MCP.
        if (offersList == null || offersList!!.isEmpty()) {
            paymentState = argsMap["paymentState"] as? PaymentState
            paymentType = argsMap["paymentType"] as PaymentType
            allBanksList = argsMap["allBanksList"] as ArrayList<PaymentOption>
            // MCP shows every section except the bank list and publishes the full list unfiltered.
            if (paymentState == PaymentState.MCP) {

                isUpiVisible.value = true
                isEmiVisible.value = true
                isBankListVisible.value = false
                isWalletVisible.value = true

                paymentOptionsLiveData.value = allBanksList
                title.value = app.getString(StringRes.payu_available_currencies)
            } else {

                isUpiVisible.value = false
                isBankListVisible.value = false

                // The title is set first; the type branches below may overwrite it, as the EMI
                // case does.
                when (paymentType) {
                    PaymentType.WALLET -> title.value = app.getString(StringRes.payu_all_wallets)
                    PaymentType.UPI -> title.value = app.getString(StringRes.payu_upi_apps)
                    else -> title.value = app.getString(StringRes.payu_all_banks)
                }

                when (paymentType) {
                    PaymentType.UPI -> {
                        // Emptiness is checked on the full list, while the published list is the
                        // one AmountFormatter filters.
                        isOptionsEmpty.value = AmountFormatter.isOptionListEmpty(
                            PaymentType.UPI,
                            allBanksList
                        )
                        paymentOptionsLiveData.value = AmountFormatter.filterPaymentOptions(allBanksList)

                        // Get custom note details
                        val customNoteDetails = SdkUiInitializer.apiLayer?.config?.customNoteDetails
                        // The same rules hold in every branch. An empty configured list gives null
                        // and no list gives the empty string. Otherwise the last note whose
                        // categories contain this branch's type wins, or the empty string if none
                        // does: for A{UPI} then B{UPI, NB}, B's note is used.
                        var customNote: String? = ""
                        if (customNoteDetails != null && customNoteDetails.isEmpty()) {
                            customNote = null
                        } else {
                            if (customNoteDetails != null) {
                                for (note in customNoteDetails) {
                                    if (note.custom_note_category != null &&
                                        note.custom_note_category?.contains(PaymentType.UPI) == true
                                    ) {
                                        customNote = note.custom_note
                                    }
                                }
                            }
                        }
                        customNoteLiveData.value = customNote
                    }

                    PaymentType.EMI -> {
                        // Keep only the first option of each bank name
                        val uniqueEmiOptions = ArrayList(allBanksList!!.distinctBy { it.bankName })
                        // distinctBy keeps the first entry per bank name in list order, so options
                        // for banks X, Y, X publish as X, Y.
                        paymentOptionsLiveData.value = uniqueEmiOptions

                        // Only the first entry decides the title. If its bank name is one of the
                        // three category labels, the EMI options title replaces the all-banks one
                        // and UPI is shown.
                        if (uniqueEmiOptions.isNotEmpty() && (uniqueEmiOptions[0].bankName == "Credit Card" ||
                                    uniqueEmiOptions[0].bankName == "Debit Card" ||
                                    uniqueEmiOptions[0].bankName == "Cardless EMI")
                        ) {
                            title.value = app.getString(StringRes.payu_emi_options)
                            isUpiVisible.value = true
                        } else {
                            // Reached also when the list is empty or when the first bank name is
                            // not one of the three categories. A non-empty list needs a first
                            // item that is an EMIOption, or this throws. Without CARD_LESS the
                            // title stays the all-banks one set above.
                            if (uniqueEmiOptions.isNotEmpty() &&
                                (uniqueEmiOptions[0] as EMIOption).emiType == EmiType.CARD_LESS
                            ) {
                                title.value = app.getString(StringRes.payu_cardless_emi_options)
                            }
                            isUpiVisible.value = false
                        }

                        // EMI note lookup, with the same rules as the UPI branch but matching EMI.
                        val customNoteDetails = SdkUiInitializer.apiLayer?.config?.customNoteDetails
                        var customNote: String? = ""
                        if (customNoteDetails != null && customNoteDetails.isEmpty()) {
                            customNote = null
                        } else {
                            if (customNoteDetails != null) {
                                for (note in customNoteDetails) {
                                    if (note.custom_note_category != null &&
                                        note.custom_note_category?.contains(PaymentType.EMI) == true
                                    ) {
                                        customNote = note.custom_note
                                    }
                                }
                            }
                        }
                        customNoteLiveData.value = customNote
                    }

                    PaymentType.WALLET -> {
                        // Wallets are published unfiltered, with a WALLET-tagged note.
                        paymentOptionsLiveData.value = allBanksList

                        // Get custom note details
                        val customNoteDetails = SdkUiInitializer.apiLayer?.config?.customNoteDetails
                        var customNote: String? = ""
                        if (customNoteDetails != null && customNoteDetails.isEmpty()) {
                            customNote = null
                        } else {
                            if (customNoteDetails != null) {
                                for (note in customNoteDetails) {
                                    if (note.custom_note_category != null &&
                                        note.custom_note_category?.contains(PaymentType.WALLET) == true
                                    ) {
                                        customNote = note.custom_note
                                    }
                                }
                            }
                        }
                        customNoteLiveData.value = customNote
                    }

                    else -> {
                        // Any other type, net banking included, is published unfiltered and uses
                        // the NB-tagged note.
                        paymentOptionsLiveData.value = allBanksList

                        // Get custom note details
                        val customNoteDetails = SdkUiInitializer.apiLayer?.config?.customNoteDetails
                        var customNote: String? = ""
                        if (customNoteDetails != null && customNoteDetails.isEmpty()) {
                            customNote = null
                        } else {
                            if (customNoteDetails != null) {
                                for (note in customNoteDetails) {
                                    if (note.custom_note_category != null &&
                                        note.custom_note_category?.contains(PaymentType.NB) == true
                                    ) {
                                        customNote = note.custom_note
                                    }
                                }
                            }
                        }
                        customNoteLiveData.value = customNote
                    }
                }
            }
        } else {
            // Offers mode reads only "offersList", so paymentState, paymentType and allBanksList
            // stay null.
            title.value = getApplication<Application>().getString(StringRes.payu_available_offers)
            offersLiveData.value = offersList
            isUpiVisible.value = true
            isBankListVisible.value = true
        }
    }
}
