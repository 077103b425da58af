/*
 * Drives the checkout screen: it takes payment options, hash requests, transaction results, EMI
 * details and card BIN info from the API layer through listener callbacks, and turns them into
 * LiveData values and fragment requests for the UI to observe. Mode lists arrive first through
 * onQuickOptionsFetched and onMoreOptionsFetched and are cached in quickOptions and moreOptions.
 * Later selection handlers read those caches, so the caches must be filled before a tap is
 * handled. Fragment navigation goes through showFragment, which posts a FragmentRequest, while a
 * bottom sheet is chosen by writing a layout id to bottomSheetLayoutRes together with a set of
 * sheet flags. Final outcomes raise closeEvent and are then forwarded to
 * SdkUiInitializer.checkoutProListener.
 */
package app.checkout2

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.payment.model.EmiError
import app.payment.model.FragmentRequest
import app.payment.model.PaymentOptionItem
import app.payment.model.PaymentResult
import app.payment.model.QuickOptionsState
import app.payment.ui.AddCardFragment
import app.payment.ui.BankListFragment
import app.payment.ui.NbDetailsFragment
import app.payment.ui.PaymentOptionsFragment
import app.payment.ui.SavedCardsFragment
import app.payment.ui.WalletFragment
import app.util.AmountFormatter
import app.ui.util.PayuUiUtils
import com.payu.base.listeners.BaseTransactionListener
import com.payu.base.listeners.HashGenerationListener
import com.payu.base.listeners.OnCardBinInfoListener
import com.payu.base.listeners.OnCheckOfferDetailsListener
import com.payu.base.listeners.OnEmiDetailsListener
import com.payu.base.listeners.OnFetchPaymentOptionsListener
import com.payu.base.models.BaseApiLayer
import com.payu.base.models.BaseConfig
import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardOption
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUBillingCycle
import com.payu.base.models.PayUSIParams
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.listeners.PayUHashGenerationListener
import com.payu.ui.viewmodel.Event
import payment.PayUAnalyticsTracker
import com.quavinor.callhi.story.anynum.ber.R
import java.util.concurrent.TimeUnit

/**
 * Implements five listener interfaces so the API layer can call straight back into this object.
 * emiDetails, getBalanceFromSodexo and the merchant generateHash call are each given `this` as the
 * callback.
 */
class CheckoutViewModel(application: Application) : AndroidViewModel(application),
    OnFetchPaymentOptionsListener,
    PayUHashGenerationListener,
    BaseTransactionListener,
    OnEmiDetailsListener, OnCardBinInfoListener {

    /**
     * Exposed as a plain field for Java callers; used for string resources, amount formatting and
     * every analytics call.
     */
    @JvmField val appContext: Application = application

    //    state events
    var totalAmount: String = "0.0"
    var baseAmount: String = "0.0"
    var additionalChargeAmount: String = "0.0"
    /**
     * Only written by updateAmountWithCharge; resetAmount leaves it unchanged.
     */
    var additionalChargePercent: String = "0.0"


    /**
     * Latest quick-payment modes with their cached flag, or null when the fetch returned nothing.
     * onModeSelected and onQuickOptionSelected read .value synchronously, so it has to be set
     * before those handlers run.
     */
    @JvmField var quickOptions: MutableLiveData<QuickOptionsState?> = MutableLiveData()
    /**
     * Quick modes whose type is SODEXO. It is only updated when at least one exists, so a later
     * fetch with none keeps the previous list.
     */
    var sodexoModes: MutableLiveData<ArrayList<PaymentMode>> = MutableLiveData()
    /**
     * Receives the full more-options list when it has two or more modes, and null when the list is
     * empty. A single mode is handled directly and never posted here.
     */
    @JvmField var moreOptionsEvent: MutableLiveData<ArrayList<PaymentMode>?> =
        MutableLiveData()
    /**
     * One request per navigation; the observer is expected to show the carried fragment under its
     * tag, which may be null.
     */
    var fragmentRequest: MutableLiveData<FragmentRequest?> = MutableLiveData()
    /**
     * Written both by offerDetailsListener and by the API layer's showProgressDialog callback.
     */
    @JvmField var progressVisible: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Formatted header amount, rewritten by updateAmountWithCharge and resetAmount.
     */
    var amountText: MutableLiveData<String?> = MutableLiveData()
    @JvmField var summaryText: MutableLiveData<String?> = MutableLiveData()
    val logoDrawable: MutableLiveData<Drawable?> = MutableLiveData()
    /**
     * Layout id of the sheet to show. Every write here comes together with setting the sheet
     * flags, so the flags match the sheet that is open.
     */
    val bottomSheetLayoutRes: MutableLiveData<Int> = MutableLiveData()
    /**
     * Posted by showHashError when a hash reply is empty or holds an empty value.
     */
    val errorEvent: MutableLiveData<ErrorResponse> = MutableLiveData()
    /**
     * Set to true before results are forwarded, on cancel, and on errors that are not part of an
     * EMI fetch.
     */
    val closeEvent: MutableLiveData<Boolean> = MutableLiveData()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val offerApplied: MutableLiveData<Boolean> = MutableLiveData()
    val cardEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val isPaymentProcessing: MutableLiveData<Boolean> = MutableLiveData()
    val isPaymentStarted: MutableLiveData<Boolean> = MutableLiveData()
    val isOfferLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Posted only when an error arrives while isEmiLoading is true and the message is not empty.
     */
    val emiErrorEvent: MutableLiveData<EmiError?> = MutableLiveData()
    val selectedSavedCard: MutableLiveData<SavedCardOption?> = MutableLiveData()
    val selectedSodexoCard: MutableLiveData<SodexoCardOption?> = MutableLiveData()
    val isCardBinValid: MutableLiveData<Boolean> = MutableLiveData()
    val isSodexoBalanceAvailable: MutableLiveData<Boolean> = MutableLiveData()
    val isEmiLoaded: MutableLiveData<Boolean> = MutableLiveData()
    val selectedOptionEvent: MutableLiveData<PaymentOption?> = MutableLiveData()
    val errorMessageRes: MutableLiveData<Int?> = MutableLiveData()
    val isSodexoBalanceLoaded: MutableLiveData<Boolean?> = MutableLiveData()
    var offerDetails: MutableLiveData<PaymentOptionItem?> = MutableLiveData()
    var isNetBankingLoadedEvent: MutableLiveData<Boolean?> = MutableLiveData()
    var isWalletLoaded: MutableLiveData<Boolean?> = MutableLiveData()
    var isUpiLoaded: MutableLiveData<Boolean?> = MutableLiveData()
    var hashErrorMessage: MutableLiveData<String> = MutableLiveData()
    var statusMessage: MutableLiveData<String?> = MutableLiveData()
    /**
     * Carries whether the looked-up card supports SI, or false when no BIN info came back.
     */
    var cardBinEvent: MutableLiveData<Boolean?> = MutableLiveData()
    val errorTitleRes: MutableLiveData<Int?> = MutableLiveData()
    /**
     * Set with the localized failed-payment message each time a retry screen is loaded.
     */
    @JvmField var paymentFailureEvent: MutableLiveData<Event<String?>?> = MutableLiveData()


    //    state vars
    var isSavedCardSheet: Boolean = false
    /**
     * isCancelPromptShown, isSavedCardSheet, isBankSheet, isWalletSheet and isUpiSheet act as one
     * selector. Each branch that opens a sheet sets one flag and clears the rest, and SODEXO
     * reuses isSavedCardSheet.
     */
    var isCancelPromptShown: Boolean = false
    var isBankSheet: Boolean = false
    /**
     * True from an EMI mode tap until details or an error arrive. onError uses it to decide
     * whether a failure belongs to the EMI fetch or ends checkout.
     */
    var isEmiLoading: Boolean = false
    /**
     * When true, resetSelection keeps the displayed amount instead of resetting it.
     */
    var isSiRequested: Boolean = false
    @JvmField var requestSavedCard: Boolean = false

    /**
     * Mode whose offer check is pending, so the offer listener's error path can fall back to its
     * plain option list.
     */
    var offerMode: PaymentMode? = null
    /**
     * When non-null, onMoreOptionsFetched logs the time elapsed since this value as the page load
     * time.
     */
    var startTimeMillis: Long? = null
    /**
     * Maps a hash name to the listener waiting for it. generateHash adds an entry and
     * onHashGenerated removes it after delivery, so a second request with the same name replaces
     * the first listener.
     */
    var pendingHashListeners: HashMap<String?, HashGenerationListener> = HashMap()
    /**
     * Cached copy of the last more-options list. showModeOptions and the NB, WALLET and UPI
     * branches of onModeSelected dereference it with !!, so it must be fetched first.
     */
    var moreOptions: ArrayList<PaymentMode>? = null

    var isWalletSheet: Boolean = false
    var isUpiSheet: Boolean = false
    /**
     * Option behind the sheet that is open; cleared by resetSelection and when the cancel prompt
     * opens.
     */
    @JvmField var selectedOption: PaymentOption? = null
    /**
     * Last success or failure payload. handlePaymentResult treats null as a cancel.
     */
    var paymentResponse: Any? = null

    /**
     * Callback for the checkOfferDetails request started in onModeSelected. A mode that has
     * options opens the bank list, and an error falls back to the cached options of offerMode.
     */
    val offerDetailsListener = object : OnCheckOfferDetailsListener {
        override fun onOfferDetailsReceived(paymentMode: PaymentMode) {
            val paymentOptions = paymentMode.optionDetail
            val paymentType = paymentMode.type
            // A missing type or an empty option list does nothing.
            if (paymentOptions != null && paymentOptions.size > 0 && paymentType != null) {
                showBankList(paymentType, paymentOptions)
            }
        }

        override fun onError(errorResponse: ErrorResponse) {
            PayUAnalyticsTracker.trackError(appContext, errorResponse.errorMessage)
            // Without a pending offerMode the error is only logged.
            offerMode?.let {
                showModeOptions(it)
            }
        }

        override fun showProgressDialog(showDialog: Boolean) {
            progressVisible.value = showDialog
        }

    }


    /**
     * Records the option and opens the sheet matching its type. A null type or option, or any type
     * other than CARD, NB, WALLET or SODEXO, changes nothing, not even selectedOption.
     */
    fun showOptionSheet(type: PaymentType?, paymentOption: PaymentOption?) {
        if (type != null && paymentOption != null) {
            this.selectedOption = paymentOption
            when (type) {
                PaymentType.CARD -> {
                    isSavedCardSheet = true
                    isBankSheet = false
                    isCancelPromptShown = false
                    isWalletSheet = false
                    isUpiSheet = false
                    bottomSheetLayoutRes.value = R.layout.bottom_sheet_saved_card
                }

                // NB and WALLET share the bank sheet layout.
                PaymentType.NB, PaymentType.WALLET -> {
                    isBankSheet = true
                    isSavedCardSheet = false
                    isCancelPromptShown = false
                    isWalletSheet = false
                    isUpiSheet = false
                    bottomSheetLayoutRes.value = R.layout.bottom_sheet_bank
                }

                // Sodexo cards reuse the saved-card flag but get their own layout.
                PaymentType.SODEXO -> {
                    isSavedCardSheet = true
                    isCancelPromptShown = false
                    isBankSheet = false
                    isWalletSheet = false
                    isUpiSheet = false
                    bottomSheetLayoutRes.value = R.layout.bottom_sheet_sodexo_card
                }

                else -> {
// do nothing
                }
            }
        }
    }

    /**
     * Splits a charge-inclusive amount into base and fee using a percentage. Example:
     * additionalChargeAmount 102.0 and charge 2.0 give baseAmount 102 / 1.02 = 100.0 and a fee of
     * 2.0. Post mode shows 0 instead. A null or zero amount falls back to resetAmount(false).
     * charge must be non-null whenever the amount is non-zero, because the !! throws otherwise.
     */
    fun updateAmountWithCharge(
        additionalChargeAmount: Double?,
        charge: Double?,
        isPostMode: Boolean
    ) {
        if (isPostMode) {
            amountText.value = AmountFormatter.formatAmount(0.0, appContext)
            return
        }
        if (additionalChargeAmount != null && additionalChargeAmount != 0.0) {
            totalAmount = additionalChargeAmount.toString()
            additionalChargePercent = charge.toString()
            val originalAmount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDouble()
            // amount before the percentage charge was added
            baseAmount = (additionalChargeAmount / (charge!! / 100 + 1)).toString()
            this.additionalChargeAmount =
                (additionalChargeAmount - baseAmount.toDouble()).toString()
            // The header shows totalAmount plus the payment params amount; when that params amount
            // is missing, null is passed to formatAmount.
            amountText.value =
                AmountFormatter.formatAmount(
                    originalAmount?.let { totalAmount.toDouble() + it },
                    appContext
                )
        } else {
            resetAmount(false)
        }
    }

    /**
     * The message is the hash name, a space, then the localized suffix.
     */
    fun showHashError(hashName: String) {
        val error = ErrorResponse()
        error.errorMessage =
            (hashName + " "
                    + appContext.getString(R.string.payu_hash_cannot_be_null_or_empty))
        errorEvent.value = error
    }

    /**
     * Raises closeEvent first, then reports to analytics and the merchant listener. A null
     * paymentResponse is reported as a cancel whatever the result, and CANCELLED with a stored
     * response reports nothing.
     */
    fun handlePaymentResult(result: PaymentResult) {
        closeEvent.value = true
        if (paymentResponse != null) {
            when (result) {
                PaymentResult.SUCCESS -> {
                    PayUAnalyticsTracker.trackTransactionStatus(
                        appContext,
                        "Payment Successful",
                        paymentResponse
                    )
                    SdkUiInitializer.checkoutProListener?.onPaymentSuccess(paymentResponse)
                }

                PaymentResult.FAILED -> {
                    PayUAnalyticsTracker.trackTransactionStatus(
                        appContext,
                        "Payment Failed",
                        paymentResponse
                    )
                    SdkUiInitializer.checkoutProListener?.onPaymentFailure(paymentResponse)
                }

                else -> {
// do nothing
                }
            }
        } else {
            PayUAnalyticsTracker.trackTransactionStatus(appContext, "Payment Canceled", null)
            // Passes true here, while cancelPayment passes false.
            SdkUiInitializer.checkoutProListener?.onPaymentCancel(true)
        }
    }

    /**
     * Zeroes base, total and fee. With true the header shows 0. With false it shows the payment
     * params amount, or passes null to formatAmount when that amount is missing or not numeric.
     */
    fun resetAmount(updateTotalAmount: Boolean) {
        totalAmount = "0.0"
        baseAmount = "0.0"
        additionalChargeAmount = "0.0"

        if (updateTotalAmount) {
            amountText.value = AmountFormatter.formatAmount(0.0, appContext)
        } else {
            amountText.value =
                AmountFormatter.formatAmount(
                    SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull(),
                    appContext
                )
        }

    }

    /**
     * Opens the fragment for the next payment step, passing the model or its options in a Bundle.
     * paymentModel must be non-null because of the !!, and a null flow state or state does
     * nothing. onMoreOptionsFetched also calls this when an enforced state applies.
     */
    override fun loadNextState(paymentModel: PaymentModel?) {
        val paymentFlowState = paymentModel!!.paymentFlowState
        if (paymentFlowState != null) {
            val paymentState = paymentFlowState.paymentState
            if (paymentState != null) {
                when (paymentState) {
                    PaymentState.NB -> {
                        val nbDetailsFragment = NbDetailsFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("paymentModel", paymentModel)
                        nbDetailsFragment.arguments = bundle
                        showFragment(nbDetailsFragment, "NBDetailsFragment")
                    }

                    // Opens BankListFragment with the option list and the BIN's additional charge.
                    // paymentOption is cast to CardOption, so it must be one here. An empty list
                    // shows nothing.
                    PaymentState.CARD -> {
                        if (!paymentModel.paymentOptionList.isNullOrEmpty()) {
                            val cardAdditionalCharge =
                                (paymentModel.paymentOption as CardOption).cardBinInfo?.additionalCharge
                            val paymentObject = paymentModel.paymentOptionList
                            val paymentType = PaymentType.CARD
                            val addCardFragment = BankListFragment()
                            val bundle = Bundle()
                            bundle.putParcelableArrayList("allBanksList", paymentObject)
                            bundle.putSerializable("paymentType", paymentType)
                            bundle.putSerializable("paymentState", paymentState)
                            bundle.putSerializable(
                                "additionalCharge",
                                cardAdditionalCharge
                            )
                            addCardFragment.arguments = bundle
                            showFragment(addCardFragment, null)
                        }
                    }

                    // Opens AddCardFragment with the EMI list and an initiated_from marker; an
                    // empty list shows nothing.
                    PaymentState.EMI -> {
                        val paymentObject = paymentModel.paymentOptionList
                        if (!paymentObject.isNullOrEmpty()) {
                            val addCardFragment = AddCardFragment()
                            val bundle = Bundle()
                            bundle.putParcelableArrayList("emiList", paymentObject)
                            bundle.putSerializable("paymentState", paymentState)
                            bundle.putSerializable("initiated_from", "EMI")
                            addCardFragment.arguments = bundle
                            showFragment(addCardFragment, null)
                        }
                    }

                    else -> {
                        // Every other state, VPA included, goes to WalletFragment with the whole
                        // model.
                        val walletFragment = WalletFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("paymentModel", paymentModel)
                        walletFragment.arguments = bundle
                        showFragment(walletFragment, "WalletFragment")
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the options screen after a failed attempt. It runs both fetch handlers so the
     * caches and LiveData update, then shows PaymentOptionsFragment and posts the failure message.
     * If one mode remains, onMoreOptionsFetched may navigate first, and this method's request is
     * then the last one posted.
     */
    override fun loadRetryPaymentOption(
        paymentOptionsList: ArrayList<PaymentMode?>,
        moreOptionsList: ArrayList<PaymentMode?>
    ) {
        onQuickOptionsFetched(paymentOptionsList, false)
        this.onMoreOptionsFetched(moreOptionsList)
        val fragment = PaymentOptionsFragment()
        showFragment(fragment, "paymentOptionFragment")
        val errorMessage = appContext.getString(R.string.payu_payment_failed_error)
        paymentFailureEvent.value = Event(errorMessage)
    }


    /**
     * Starts a payment for one option with no flow state, setting processing and started before
     * anything else. Saved and Sodexo cards take their fee from cardBinInfo instead of the
     * option's own additionalCharge. Without an API layer the flags stay set and nothing is sent.
     */
    fun makeDirectPayment(paymentOption: PaymentOption) {
        isPaymentProcessing.value = true
        isPaymentStarted.value = true
        var additionalCharge = paymentOption.additionalCharge

        if (paymentOption is SavedCardOption || paymentOption is SodexoCardOption) {
            additionalCharge = paymentOption.let {
                val cardBinInfo = it.cardBinInfo
                cardBinInfo?.additionalCharge
            }
        }

        val apiLayer = SdkUiInitializer.apiLayer
        apiLayer?.let {
            val paymentModel = PaymentModel()
            paymentModel.paymentOption = paymentOption
            paymentModel.paymentFlowState = null
            apiLayer.makePayment(
                paymentModel, PayuUiUtils.createToolbar(
                    appContext,
                    additionalCharge,
                    null
                )
            )
        }
    }

    /**
     * Stores the listener under the map's hashName entry and forwards the request to the merchant
     * listener with this object as responder, so the reply comes back through onHashGenerated.
     */
    override fun generateHash(
        hashMap: HashMap<String, String>,
        baseHashGenerationListener: HashGenerationListener
    ) {
        val hashName = hashMap["hashName"]
        pendingHashListeners[hashName] = baseHashGenerationListener
        SdkUiInitializer.checkoutProListener?.generateHash(
            hashMap,
            this
        )
    }


    /**
     * An empty map posts an error and leaves pending listeners untouched. Otherwise hashName ends
     * as the key of the last entry iterated; with a single-entry map that is its only key. Each
     * null or empty value also posts an error, yet the hash is still delivered. The matched
     * listener is stored on SdkUiInitializer before it is called.
     */
    override fun onHashGenerated(hash: HashMap<String, String>) {
        var hashName = ""
        if (hash.isEmpty()) {
            showHashError("")
        } else {
            for ((key, value) in hash) {
                hashName = key
                if (value.isNullOrEmpty()) {
                    showHashError(key)
                }
            }
            SdkUiInitializer.baseHashGenerationListener = pendingHashListeners[hashName]
            SdkUiInitializer.baseHashGenerationListener?.onHashGenerated(hash)
            // Dropping the entry after delivery stops the map from keeping listeners that were
            // already answered.
            pendingHashListeners.remove(hashName)
        }
    }

    /**
     * Builds the SI header text from the billing amount, an interval phrase and a cycle word.
     * Example: monthly with executionInterval 3 gives "every 3 " and "months ", and with 1 it
     * gives "" and "every month ". oneTime leaves both empty. executionInterval must be non-null
     * unless oneTime.
     */
    fun buildSiSummary(siParams: PayUSIParams, executionInterval: Int?, oneTime: Boolean): String {
        val amount = appContext.getString(R.string.amount_with_rupee_symbol, siParams.billingAmount)
        val interval =
            if (!oneTime && executionInterval!! > 1) {
                "every $executionInterval "
            } else {
                ""
            }
        var cycle = ""
        if (!oneTime) {
            val cycleName =
                when (siParams.billingCycle) {
                    PayUBillingCycle.YEARLY -> "year"
                    PayUBillingCycle.MONTHLY -> "month"
                    PayUBillingCycle.DAILY -> "day"
                    PayUBillingCycle.WEEKLY -> "week"
                    else -> null
                }
            cycle =
                if (executionInterval!! <= 1) {
                    "every $cycleName "
                } else {
                    cycleName + if (executionInterval > 1) "s " else " "
                }
        }

        return appContext.getString(
            R.string.payu_si_header_summary_end,
            amount,
            interval,
            cycle
        )

    }

    /**
     * Routes a tap on a more-options mode. Each type logs the click, then does one of four things:
     * opens a fragment, opens a sheet, starts an async fetch whose callback carries on, or pays
     * directly when there is nothing to choose. isEmiLoading is cleared first, so only an EMI tap
     * leaves it set.
     */
    fun onModeSelected(paymentMode: PaymentMode) {
        isEmiLoading = false
        val paymentType = paymentMode.type
        if (paymentType != null) {
            when (paymentType) {
                PaymentType.CARD -> {
                    PayUAnalyticsTracker.trackL1Click(
                        appContext, "Cards",
                        "More Options", paymentMode.isOfferAvailable
                    )
                    // Fresh, non-cached quick modes open the saved-cards list unless every one is
                    // Sodexo; otherwise the flow goes straight to adding a card. Example: 3 quick
                    // modes, all SODEXO, give modeCount == sodexoCount, so AddCardFragment opens.
                    if (quickOptions.value != null
                        && !quickOptions.value?.modes.isNullOrEmpty()
                        && quickOptions.value?.isCached == false
                    ) {
                        val paymentModes = quickOptions.value?.modes
                        val modeCount = paymentModes!!.size

                        val sodexoCount = paymentModes
                            .filter { it.type == PaymentType.SODEXO }.size

                        if (modeCount == sodexoCount) {
                            //Do nothing
                        } else {
                            val savedCardsFragment = SavedCardsFragment()
                            val bundle = Bundle()
                            bundle.putParcelableArrayList(
                                "PayUSavedCards",
                                quickOptions.value?.modes
                            )
                            bundle.putBoolean("should_hide_add_card", false)
                            savedCardsFragment.arguments = bundle
                            showFragment(savedCardsFragment, null)
                            return
                        }
                    }
                    val addCardFragment = AddCardFragment()
                    showFragment(addCardFragment, null)
                }

                PaymentType.NB, PaymentType.WALLET -> {
                    PayUAnalyticsTracker.trackL1Click(
                        appContext,
                        if (paymentMode.type === PaymentType.NB) "NetBanking" else "Wallet",
                        "More Options",
                        paymentMode.isOfferAvailable
                    )
                    // first option of the last matching mode
                    var offerOption: PaymentOption? = null
                    for (mode in moreOptions!!) {
                        if (mode.type == paymentMode.type && !mode.optionDetail.isNullOrEmpty()) {
                            offerOption = mode.optionDetail?.get(0)
                        }
                    }
                    // With an offer, the bank list waits for offerDetailsListener. Without one, or
                    // with no usable option, the cached options are shown at once.
                    if (offerOption != null && paymentMode.isOfferAvailable) {
                        offerMode = paymentMode
                        SdkUiInitializer.apiLayer?.checkOfferDetails(offerOption, offerDetailsListener)
                    } else {
                        showModeOptions(paymentMode)
                    }
                }

                PaymentType.EMI -> {
                    PayUAnalyticsTracker.trackL1Click(
                        appContext, "EMI",
                        "More Options", paymentMode.isOfferAvailable
                    )
                    // Lets onError send a failure of this fetch to emiErrorEvent;
                    // emiDetailsReceived clears it.
                    isEmiLoading = true
                    SdkUiInitializer.apiLayer?.emiDetails(this)
                }

                PaymentType.UPI -> {
                    PayUAnalyticsTracker.trackL1Click(
                        appContext, "UPI",
                        "More Options", paymentMode.isOfferAvailable
                    )
                    // Uses the options of the last UPI mode found in moreOptions.
                    var optionsList: java.util.ArrayList<PaymentOption>? = null
                    for (mode in moreOptions!!) {
                        if (mode.type == paymentMode.type) {
                            optionsList = mode.optionDetail
                        }
                    }
                    if (!optionsList.isNullOrEmpty()) {
                        // A single option opens VPA entry in WalletFragment when it is a UPI-type
                        // option. It opens the bank list when it is an intent option with
                        // non-empty intent options. Anything else shows nothing.
                        if (optionsList.size == 1) {
                            var vpaOption: PaymentOption? = null
                            if (AmountFormatter.hasPaymentType(
                                    PaymentType.UPI,
                                    optionsList
                                )
                            ) {
                                optionsList.forEach {
                                    if (it.paymentType == PaymentType.UPI) {
                                        vpaOption = it
                                    }
                                }
                                vpaOption?.let {
                                    // Wraps the option in a model whose flow state is VPA before
                                    // handing it to WalletFragment.
                                    val paymentFlowState = PaymentFlowState()
                                    paymentFlowState.paymentState = PaymentState.VPA
                                    val paymentModel = PaymentModel()
                                    paymentModel.paymentOption = it
                                    paymentModel.paymentFlowState = paymentFlowState
                                    val fragment = WalletFragment()
                                    val bundle = Bundle()
                                    bundle.putParcelable("paymentModel", paymentModel)
                                    fragment.arguments = bundle
                                    showFragment(fragment, "WalletFragment")
                                }
                            } else {
                                val intentOptions = AmountFormatter.getIntentOptions(optionsList)
                                if (AmountFormatter.hasPaymentType(
                                        PaymentType.UPI_INTENT,
                                        optionsList
                                    ) && intentOptions != null && intentOptions.size > 0
                                ) {
                                    showBankList(paymentMode.type, optionsList)
                                }
                            }
                        } else {
                            // Two or more UPI options always go to the bank list.
                            showBankList(paymentMode.type, optionsList)
                        }
                    }
                }

                PaymentType.SODEXO -> {
                    PayUAnalyticsTracker.trackL1Click(
                        appContext, paymentMode.name,
                        "More Options", paymentMode.isOfferAvailable
                    )
                    // Empty detail lists become null, so one check covers both cases.
                    val paymentOptions =
                        if (!paymentMode.optionDetail.isNullOrEmpty()) paymentMode.optionDetail else null
                    if (!paymentOptions.isNullOrEmpty()) {
                        // A mode named Sodexo, in any letter case, opens saved Sodexo cards when
                        // the fresh quick list starts with one, else AddCardFragment marked
                        // Sodexo. Both return before the sheet and direct-pay paths.
                        if (paymentMode.name.equals("Sodexo", true)) {
                            if (quickOptions.value != null
                                && !quickOptions.value?.modes.isNullOrEmpty()
                                && quickOptions.value?.isCached == false
                                && quickOptions.value?.modes?.get(0)?.type == PaymentType.SODEXO
                            ) {
                                val sodexoCards: ArrayList<PaymentMode> = ArrayList()
                                quickOptions.value?.modes!!.forEach {
                                    if (it.type == PaymentType.SODEXO) {
                                        sodexoCards.add(it)
                                    }
                                }
                                val savedCardsFragment = SavedCardsFragment()
                                val bundle = Bundle()
                                bundle.putParcelableArrayList("PayUSavedCards", sodexoCards)
                                bundle.putBoolean("should_hide_add_card", false)
                                bundle.putString("initiated_from", "Sodexo")
                                savedCardsFragment.arguments = bundle
                                showFragment(savedCardsFragment, "Sodexo")
                                return
                            }
                            val addCardFragment = AddCardFragment()
                            val bundle = Bundle()
                            bundle.putSerializable("initiated_from", "Sodexo")
                            addCardFragment.arguments = bundle
                            showFragment(addCardFragment, "Sodexo")
                            return
                        }
                        // With more than one mode available, the first option opens in a sheet;
                        // with a single mode, it is paid at once.
                        if (!moreOptions.isNullOrEmpty() && moreOptions!!.size > 1) {
                            showOptionSheet(paymentMode.type, paymentOptions[0])
                            return
                        }
                        val apiLayer: BaseApiLayer? = SdkUiInitializer.apiLayer
                        apiLayer?.let {
                            val paymentModel = PaymentModel()
                            val option = paymentOptions[0]
                            paymentModel.paymentOption = option
                            paymentModel.paymentFlowState = null
                            apiLayer.makePayment(
                                paymentModel,
                                PayuUiUtils.createToolbar(
                                    appContext,
                                    paymentMode.optionDetail?.get(0)?.additionalCharge,
                                    null
                                )
                            )
                        }
                    }
                }

                else -> {
                    // Other types need optionDetail to be non-null and non-empty. More than one
                    // option lists them. A single option opens a sheet when several modes exist,
                    // or pays at once when this is the only mode.
                    val paymentOptions =
                        paymentMode.optionDetail
                    if (moreOptions != null && moreOptions!!.size > 1) {
                        if (paymentOptions!!.size > 1) {
                            showModeOptions(paymentMode)
                        } else {
                            showOptionSheet(paymentMode.type, paymentOptions[0])
                        }
                    } else {
                        if (paymentOptions!!.size > 1) {
                            showModeOptions(paymentMode)
                        } else {
                            val apiLayer: BaseApiLayer? = SdkUiInitializer.apiLayer
                            apiLayer?.let {
                                val paymentModel = PaymentModel()
                                val option = paymentOptions[0]
                                paymentModel.paymentOption = option
                                paymentModel.paymentFlowState = null
                                apiLayer.makePayment(
                                    paymentModel,
                                    PayuUiUtils.createToolbar(
                                        appContext,
                                        paymentMode.optionDetail?.get(0)?.additionalCharge,
                                        null
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens BankListFragment with the full option list plus any quick mode of the same type. An NB
     * list under SI parameters first sets the shown amount to 0 through post mode.
     */
    fun showBankList(type: PaymentType?, optionsList: ArrayList<PaymentOption>?) {
        val flag = type == PaymentType.NB && SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams != null
        if (flag) {
            updateAmountWithCharge(null, null, true)
        }
        val quickPayOptions: ArrayList<PaymentMode>? = quickOptions.value?.modes
        var savedBanks: ArrayList<PaymentMode>? = null
        // savedBanks is rebuilt on each match, so it ends holding only the last quick mode of this
        // type, or null when none match.
        quickPayOptions?.forEach {
            if (it.type == type) {
                savedBanks = ArrayList()
                savedBanks!!.add(it)
            }
        }
        val bankOptionsFragment = BankListFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("savedBanksList", savedBanks)
        bundle.putParcelableArrayList("allBanksList", optionsList)
        bundle.putSerializable("paymentType", type)
        bankOptionsFragment.arguments = bundle
        showFragment(bankOptionsFragment, null)
    }

    /**
     * Caches the list, logs load time when startTimeMillis is set, then branches. An empty list
     * posts null, a single mode is handled without showing the list, and two or more modes are
     * posted. Example: 2500 ms elapsed is logged as "2 seconds", since toSeconds truncates.
     */
    override fun onMoreOptionsFetched(moreOptions: ArrayList<PaymentMode?>) {
        startTimeMillis?.let {
            try {
                val builder = PayUAnalyticsTracker.buildBaseEvent()
                val endTime = System.currentTimeMillis()
                val duration = endTime - startTimeMillis!!
                val durationInSeconds = TimeUnit.MILLISECONDS.toSeconds(duration)
                builder.put("checkout_page_load_time", "$durationInSeconds seconds")
                builder.put("event_value", "Checkout Screen Loaded")
                PayUAnalyticsTracker.sendEvent(appContext, builder)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        this.moreOptions = moreOptions as ArrayList<PaymentMode>
        if (moreOptions.isEmpty()) {
            moreOptionsEvent.value = null
            return
        }

        // apiLayer must be set by now; the !! throws otherwise.
        val enforcedPaymentState = SdkUiInitializer.apiLayer!!.enforcedState

        if (moreOptions.size == 1) {
            // A single mode with exactly one option under an enforced state skips selection and
            // goes straight to that step. Otherwise the lone mode is handled as if it had been
            // tapped.
            if (enforcedPaymentState != null && this.moreOptions!![0].optionDetail!!.size == 1) {
                val paymentModel = PaymentModel()
                val paymentFlowState = PaymentFlowState()
                paymentFlowState.paymentState = enforcedPaymentState
                paymentModel.paymentFlowState = paymentFlowState
                paymentModel.paymentOption = this.moreOptions!![0].optionDetail!![0]
                loadNextState(paymentModel)
                return
            }
            onModeSelected(moreOptions[0])
            return
        }
        moreOptionsEvent.value = moreOptions
    }


    /**
     * Wraps a non-empty list with its cached flag. isCached true makes the CARD and SODEXO
     * branches of onModeSelected skip the saved-cards screen. A null or empty list sets
     * quickOptions to null.
     */
    override fun onQuickOptionsFetched(
        quickPaymentOptions: ArrayList<PaymentMode?>?,
        isCached: Boolean
    ) {
        if (quickPaymentOptions != null && quickPaymentOptions.size != 0) {
            val quickOptionsState = QuickOptionsState()
            quickOptionsState.modes = quickPaymentOptions
            quickOptionsState.isCached = isCached
            quickOptions.value = quickOptionsState

            val sodexoModes: ArrayList<PaymentMode> = ArrayList()
            quickPaymentOptions.forEach {
                if (it?.type == PaymentType.SODEXO) {
                    sodexoModes.add(it)
                }
            }
            if (!sodexoModes.isEmpty()) {
                this.sodexoModes.value = sodexoModes
            }
        } else {
            quickOptions.value = null
        }
    }


    /**
     * Handles a tap on a saved quick option. Cards open the saved-card sheet with the first
     * option. Sodexo checks fetchedStatus: 0 asks the API layer for the balance with this as
     * callback, and 1 opens the Sodexo sheet. Other types and statuses do nothing.
     */
    fun onQuickOptionSelected(paymentModeOption: PaymentMode) {

        val paymentType = paymentModeOption.type
        if (paymentType != null) {
            when (paymentType) {
                PaymentType.CARD -> {
                    PayUAnalyticsTracker.trackL1Click(
                        appContext,
                        "Saved Card", "Quick Options",
                        paymentModeOption.isOfferAvailable
                    )
                    showOptionSheet(
                        paymentModeOption.type,
                        paymentModeOption.optionDetail?.get(0)
                    )
                }

                PaymentType.SODEXO -> {
                    // The first option must be a SodexoCardOption, or the cast throws.
                    val sodexoCardOption: SodexoCardOption =
                        paymentModeOption.optionDetail?.get(0) as SodexoCardOption
                    when (sodexoCardOption.fetchedStatus) {
                        0 -> {
                            SdkUiInitializer.apiLayer?.getBalanceFromSodexo(this)
                        }

                        1 -> {
                            showOptionSheet(paymentModeOption.type, sodexoCardOption)
                        }

                        else -> {
// do nothing
                        }
                    }
                }

                else -> {
// do nothing
                }
            }
        }
    }

    /**
     * Looks up the cached options for the mode's type instead of using mode.optionDetail, and
     * shows the bank list only when at least one option exists. moreOptions must already be
     * fetched.
     */
    fun showModeOptions(mode: PaymentMode) {
        // options of the last matching mode
        var options: ArrayList<PaymentOption>? = null

        for (paymentMode in moreOptions!!) {
            if (paymentMode.type == mode.type) {
                options = paymentMode.optionDetail
            }
        }

        if (options != null && options.size > 0) {
            showBankList(mode.type, options)
        }
    }

    /**
     * Cancels at once when the config turns exit confirmation off. Otherwise the first press
     * replaces any open sheet with the cancel prompt and clears the selection, and later presses
     * while the prompt is up do nothing. A missing API layer or config keeps confirmation on,
     * because only an explicit false skips it.
     */
    fun onBackPressed() {
        val apiLayer: BaseApiLayer? = SdkUiInitializer.apiLayer
        var config: BaseConfig? = null
        if (apiLayer != null) {
            config = apiLayer.config
        }
        if (config?.showExitConfirmationOnCheckoutScreen == false) {
            cancelPayment()
            return
        }
        if (!isCancelPromptShown) {
            isSavedCardSheet = false
            isCancelPromptShown = true
            isBankSheet = false
            isWalletSheet = false
            isUpiSheet = false
            selectedOption = null
            bottomSheetLayoutRes.value = R.layout.payu_cancel_payment_confirmation
        }
    }

    /**
     * Dismisses a visible snackbar and clears the shared references to it, so it does not stay
     * over the new screen, then posts the request. A snackbar that is not shown keeps its
     * references.
     */
    fun showFragment(fragment: Fragment?, fragmentName: String?) {
        if (PayuUiUtils.currentSnackbar != null && PayuUiUtils.currentSnackbar!!.isShown) {
            PayuUiUtils.currentSnackbar?.dismiss()
            PayuUiUtils.currentSnackbar = null
            PayuUiUtils.snackbarMessageView = null
            PayuUiUtils.snackbarIconView = null
        }
        val request = FragmentRequest()
        request.fragment = fragment
        request.tag = fragmentName
        fragmentRequest.value = request
    }

    /**
     * Runs the same snackbar cleanup as showFragment, then reports the cancel to the merchant
     * listener before closing.
     */
    fun cancelPayment() {
        if (PayuUiUtils.currentSnackbar != null && PayuUiUtils.currentSnackbar!!.isShown) {
            PayuUiUtils.currentSnackbar?.dismiss()
            PayuUiUtils.currentSnackbar = null
            PayuUiUtils.snackbarMessageView = null
            PayuUiUtils.snackbarIconView = null
        }
        SdkUiInitializer.checkoutProListener?.onPaymentCancel(false)
        closeEvent.value = true
    }

    /**
     * Clears the selection and every sheet flag. The amount goes back to the params amount only
     * when a card or bank sheet was open and no SI was requested.
     */
    fun resetSelection() {
        if ((isSavedCardSheet || isBankSheet) && !isSiRequested) resetAmount(
            false
        )
        selectedOption = null
        isSavedCardSheet = false
        isCancelPromptShown = false
        isBankSheet = false
        isWalletSheet = false
        isUpiSheet = false
    }

    /**
     * Leaves paymentResponse as it is, so if an earlier result is stored, handlePaymentResult
     * reports nothing for CANCELLED.
     */
    override fun onPaymentCancel() {
        handlePaymentResult(PaymentResult.CANCELLED)
    }

    /**
     * Storing the payload first makes handlePaymentResult report a failure; a null payload is
     * still reported as a cancel.
     */
    override fun onPaymentFailure(result: Any?) {
        paymentResponse = result
        handlePaymentResult(PaymentResult.FAILED)
    }

    override fun onPaymentSuccess(result: Any?) {
        paymentResponse = result
        handlePaymentResult(PaymentResult.SUCCESS)
    }

    /**
     * An error during the EMI fetch becomes an inline EMI error with the EMI icon and keeps
     * checkout open; an empty message shows nothing. Any other error closes checkout and is passed
     * on to the merchant listener.
     */
    override fun onError(errorResponse: ErrorResponse) {
        PayUAnalyticsTracker.trackError(appContext, errorResponse.errorMessage)
        if (isEmiLoading) {
            isEmiLoading = false
            if (!errorResponse.errorMessage.isNullOrEmpty()) {
                emiErrorEvent.value =
                    EmiError(
                        R.drawable.payu_emi,
                        errorResponse.errorMessage,
                    )
            }
        } else {
            closeEvent.value = true
            SdkUiInitializer.checkoutProListener?.onError(errorResponse)
        }
    }

    /**
     * Drives the same progressVisible that offerDetailsListener writes.
     */
    override fun showProgressDialog(show: Boolean) {
        progressVisible.value = show
    }

    /**
     * Passes the WebView and bridge straight to the merchant listener.
     */
    override fun setWebViewProperties(webView: WebView, bridge: Any?) {
        SdkUiInitializer.checkoutProListener?.setWebViewProperties(webView, bridge)
    }

    /**
     * Clears the loading flag, then lists the EMI choices. A single entry is expanded to its
     * nested optionList, while several entries are listed as they are. Empty input or an empty
     * nested list shows nothing.
     */
    override fun emiDetailsReceived(emiOptions: ArrayList<PaymentOption>) {
        isEmiLoading = false
        if (emiOptions.isNotEmpty()) {
            if (emiOptions.size == 1) {
                val paymentOptions = emiOptions[0].optionList
                val paymentType = PaymentType.EMI
                if (paymentOptions != null && paymentOptions.size > 0) {
                    showBankList(paymentType, paymentOptions)
                }
            } else {
                val paymentType = PaymentType.EMI
                if (emiOptions.size > 0) {
                    showBankList(paymentType, emiOptions)
                }
            }

        }
    }

    /**
     * A null BIN result counts as not supporting SI.
     */
    override fun onCardBinInfo(cardBinInfo: CardBinInfo?) {
        if (cardBinInfo == null) {
            cardBinEvent.value = false
        } else {
            cardBinEvent.value = cardBinInfo.isSiSupported
        }
    }
}
