/*
 * Turns a chosen payment option into a payment request and routes the result to a payment screen.
 * When a hash arrives, onHashGenerated passes it to callApi. callApi copies the option's fields
 * into the inherited session according to paymentType, and adds standing-instruction data through
 * buildSiParams when the checkout parameters carry it. submitOption then builds post data from the
 * session, keyed by paymentType and bank code. That data goes to PhonePe, the OTP assist page or
 * the custom browser; a failure goes to the listener's onError. activity, toolbar, paymentType and
 * paymentOption are plain fields, so the caller must set them before the hash callback fires.
 */
package app.eligibility

import android.app.Activity
import android.text.TextUtils
import apisession.ApiSession
import apisession.PostParamsFactory
import app.emi.CustomBrowserLauncher
import app.emi.OtpAssistCallbackAdapter
import app.emi.PaymentHelper
import app.emi.PhonePeCallbackAdapter
import app.si.SiBeneficiary
import app.si.SiBillingInfo
import app.si.SiParams
import androidx.core.content.ContextCompat as ColorResolver
import com.payu.base.listeners.BaseTransactionListener
import com.payu.base.models.CardOption
import com.payu.base.models.CardScheme
import com.payu.base.models.EMIOption
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUBeneficiaryAccountType
import com.payu.base.models.PayUSIParams
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.PayuBillingRule
import com.payu.base.models.PayuToolbar
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.base.models.UPIOption
import com.payu.base.models.WalletOption
import com.payu.checkoutpro.layers.PayUbizApiLayer
import com.payu.checkoutpro.models.PayUCheckoutProConfig
import com.payu.olamoney.utils.PayUOlaMoneyPaymentParams
import com.payu.otpassist.PayUOtpAssist
import com.payu.otpassist.PayUOtpAssistConfig
import com.payu.phonepe.PhonePe
import finance.types.AccountType
import finance.types.AmountMatch

class PayUTransactionProcessor(
    apiSession: ApiSession,
    listener: BaseTransactionListener,
    val apiLayer: PayUbizApiLayer
) : HashedApiCall(apiSession, listener) {

    /**
     * Drives both the branch taken in callApi and the post-data code chosen in submitOption. The
     * option's own paymentType is read separately, for the progress-dialog check and the offer-key
     * lookup.
     */
    var paymentType: PaymentType? = null
    /**
     * Starts as the constructor listener. Every progress and error callback goes through this
     * field, so replacing it redirects them.
     */
    var transactionListener: BaseTransactionListener? = listener
    /**
     * Must be non-null whenever submitOption reaches the OTP assist or browser launch, because
     * both use the not-null assertion there.
     */
    var activity: Activity? = null
    var toolbar: PayuToolbar? = null
    /**
     * Cast to a concrete option class that depends on paymentType, so a mismatched pair throws
     * ClassCastException in callApi.
     */
    var paymentOption: PaymentOption? = null

    /**
     * Each branch fills the shared session and then submits. A missing or non-String bank code
     * makes most branches return without submitting and without reporting an error.
     */
    override fun callApi(paymentHash: String) {

        // Only a non-empty split list is copied; a null or empty list leaves the session's
        // previous value in place.
        apiLayer.payUPaymentParams.splitPaymentDetails?.takeIf { it.isNotEmpty() }
            ?.let { session.splitPaymentDetails = apiLayer.payUPaymentParams.splitPaymentDetails }

        when (paymentType) {
            PaymentType.NETBANKING, PaymentType.DEBIT_CARD, PaymentType.CREDIT_CARD -> {
                val netBankingOption = paymentOption as PaymentOption
                val msi =
                    netBankingOption.otherParams as? HashMap<*, *> ?: return
                // Two checks gate the bank code: the key must exist and its value must be a
                // String. For example, a map holding bankCode mapped to the integer 5 passes the
                // first check but ends the call at the cast.
                if (msi.containsKey("bankCode")) {
                    msi["bankCode"] as? String ?: return
                } else return
                session.bankCode = msi["bankCode"] as? String
                session.hash = paymentHash

                // Standing-instruction data is attached only when the checkout parameters carry
                // PayUSIParams. The beneficiary is then filled in from the beneficiary detail,
                // whose fields may each be null.
                val payUSIParams: PayUSIParams? = apiLayer.payUPaymentParams.payUSIParams
                payUSIParams?.let {
                    val siParams = buildSiParams(it)

                    val beneficiary = SiBeneficiary().apply {
                        accountNumber = it.beneficiaryDetail?.beneficiaryAccountNumber
                        ifsc = it.beneficiaryDetail?.beneficiaryIfsc
                        name = it.beneficiaryDetail?.beneficiaryName
                        verificationMode = it.beneficiaryDetail?.verificationMode
                        // Any beneficiary account type other than savings or current, including a
                        // missing one, is sent as null.
                        accountType = when (it.beneficiaryDetail?.beneficiaryAccountType) {
                            PayUBeneficiaryAccountType.SAVINGS -> AccountType.SAVINGS
                            PayUBeneficiaryAccountType.CURRENT -> AccountType.CURRENT
                            else -> null
                        }
                    }

                    siParams.beneficiary = beneficiary

                    session.siParams = siParams
                }

                submitOption(netBankingOption)
            }

            PaymentType.WALLET -> {
                val walletOption = paymentOption as WalletOption
                val msiWs =
                    walletOption.otherParams as? HashMap<String, String>
                // A null map or a missing key yields null here, and the elvis on the next line
                // then ends the call before the hash is stored.
                val bankCodeStr: String? = PaymentHelper.getValueOrNull("bankCode", msiWs) as String?
                session.bankCode = bankCodeStr ?: return
                session.hash = paymentHash
                // The phone is written only when non-empty, so an empty number keeps whatever
                // phone the session already held.
                if (walletOption.phoneNumber.isNotEmpty()) session.phone =
                    walletOption.phoneNumber

                submitOption(walletOption)
            }

            PaymentType.CARD -> {
                // A saved card sends its token and lookup id instead of a card number, so it
                // bypasses submitCardOption and sets its own standing-instruction card fields.
                if (paymentOption is SavedCardOption) {
                    val savedCardOption = paymentOption as SavedCardOption

                    session.cardToken = savedCardOption.cardToken
                    session.cardName = savedCardOption.cardAlias
                    session.expiryYear = savedCardOption.expiryYear
                    session.expiryMonth = savedCardOption.expiryMonth
                    session.cvv = savedCardOption.cvv
                    session.lookupId = savedCardOption.lookupId
                    session.hash = paymentHash

                    val payUSIParams: PayUSIParams? = apiLayer.payUPaymentParams.payUSIParams
                    payUSIParams?.let {
                        val siParams = buildSiParams(it)
                        // Card type is the enum name from the BIN info, or null when the BIN info
                        // or its card type is absent.
                        siParams.cardType = savedCardOption.cardBinInfo?.cardType?.name
                        // Without a known category, the card scheme is sent instead.
                        siParams.cardCategory =
                            savedCardOption.cardBinInfo?.cardCategory ?: when (savedCardOption.cardBinInfo?.cardScheme) {
                                // For example, no category with scheme VISA sends "VISA". Any
                                // other scheme, or missing BIN info, falls to the else branch.
                                CardScheme.MAST -> "MAST"
                                CardScheme.MAES -> "MAES"
                                CardScheme.SMAE -> "SMAE"
                                CardScheme.VISA -> "VISA"
                                CardScheme.AMEX -> "AMEX"
                                CardScheme.JCB -> "JCB"
                                CardScheme.RUPAY -> "RUPAY"
                                CardScheme.RUPAYCC -> "RUPAYCC"
                                CardScheme.DINR -> "DINR"
                                CardScheme.DISCOVER -> "DISCOVER"
                                else -> ""
                            }
                        session.siParams = siParams
                    }
                    submitOption(savedCardOption)
                } else {
                    // A new card, not a saved one, goes through the shared card path, which also
                    // stores the hash.
                    submitCardOption(paymentOption as CardOption, paymentHash)
                }
            }

            PaymentType.UPI -> {
                val upiOption = paymentOption as UPIOption
                val msiVpa =
                    upiOption.otherParams as? HashMap<String, String>
                val bankCodeUPI: String? = PaymentHelper.getValueOrNull("bankCode", msiVpa) as String?
                session.bankCode = bankCodeUPI ?: return

                session.hash = paymentHash
                // The VPA is copied as is. Standing-instruction data here carries only the billing
                // fields from buildSiParams, with no card or beneficiary details.
                session.vpa = upiOption.vpa

                val payUSIParams: PayUSIParams? = apiLayer.payUPaymentParams.payUSIParams
                payUSIParams?.let {
                    val siParams = buildSiParams(it)
                    session.siParams = siParams
                }

                submitOption(upiOption)
            }

            PaymentType.EMI -> {
                // A null option does nothing at all: no submission and no error.
                paymentOption?.let {
                    val msi: HashMap<*, *>? = it.otherParams as? HashMap<*, *>
                    if (msi == null) return

                    if (msi.containsKey("bankCode")) {
                        msi["bankCode"] as? String ?: return
                    } else return

                    // The match ignores case, so "lazypay" and "LazyPay" both take this branch.
                    // LAZYPAY is submitted with only the bank code and hash, while every other EMI
                    // code is treated as a card-based EMI.
                    if ("LAZYPAY".equals(
                            msi["bankCode"].toString(),
                            true
                        )
                    ) {
                        session.bankCode = msi["bankCode"] as? String
                        session.hash = paymentHash

                        submitOption(it)
                    } else {

                        // This re-reads the same otherParams map after casting to EMIOption, so
                        // the cast fails if the option is not an EMIOption.
                        val emiOption = paymentOption as EMIOption
                        val msiEmi = emiOption.otherParams as? HashMap<*, *> ?: return
                        if (msiEmi.containsKey("bankCode")) {
                            msiEmi["bankCode"] as? String ?: return
                        } else return

                        session.bankCode = msiEmi["bankCode"] as? String

                        // The hash for this path is set inside submitCardOption rather than here.
                        submitCardOption(emiOption, paymentHash)
                    }
                }
            }

            PaymentType.SODEXO -> {
                val sodexoCardOption = paymentOption as SodexoCardOption
                val msiSodexo = sodexoCardOption.otherParams as? HashMap<String, String>
                // Unlike the other branches, Sodexo does not require a bank code: a null lookup is
                // written to the session and submission still proceeds.
                val bankCodeSodexo: String? = PaymentHelper.getValueOrNull("bankCode", msiSodexo) as String?

                if (sodexoCardOption.isNewCard) {
                    // The save flag is sent as 1 or 0, not as a boolean.
                    session.saveSodexoCard = if (sodexoCardOption.shouldSaveCard) 1 else 0
                    session.cardNumber = sodexoCardOption.cardNumber
                    session.expiryMonth = sodexoCardOption.expiryMonth
                    session.expiryYear = sodexoCardOption.expiryYear
                    session.cvv =  sodexoCardOption.cvv
                    session.cardName = sodexoCardOption.nameOnCard
                    session.hash = paymentHash
                }
                session.bankCode = bankCodeSodexo
                session.hash = paymentHash
                // Only a new card overwrites the source id; a saved Sodexo card keeps whatever
                // source id the session already had.
                if (sodexoCardOption.isNewCard) {
                    session.sodexoSourceId = ""
                }

                submitOption(sodexoCardOption)
            }

            else -> {
                // Every unlisted payment type is treated as a card, so any option that is not a
                // CardOption throws here.
                submitCardOption(paymentOption as CardOption, paymentHash)
            }

        }
    }

    /**
     * Copies the full card details and hash into the session, then submits. Its
     * standing-instruction card fields come from PayUSIParams' ccCardType and ccCategory, not from
     * BIN info as in the saved-card path.
     */
    fun submitCardOption(cardOption: CardOption, paymentHash: String) {
        session.storeCard = if (cardOption.shouldSaveCard) 1 else 0
        session.cardNumber = cardOption.cardNumber
        session.nameOnCard = cardOption.nameOnCard
        session.expiryMonth = cardOption.expiryMonth
        session.expiryYear = cardOption.expiryYear
        session.cvv = cardOption.cvv
        session.cardName = cardOption.cardAlias
        session.lookupId = cardOption.lookupId
        session.hash = paymentHash

        val payUSIParams: PayUSIParams? = apiLayer.payUPaymentParams.payUSIParams
        payUSIParams?.let {
            val siParams = buildSiParams(it)
            siParams.cardCategory = it.ccCardType
            siParams.cardType = it.ccCategory
            session.siParams = siParams
        }

        submitOption(cardOption)
    }

    /**
     * Runs four steps in order: show progress, attach offer keys, build post data, then route.
     * config.message must be set before routing, because each destination reads it.
     */
    fun submitOption(paymentOption: PaymentOption) {

        // No spinner is shown for UPI intent or for the TEZ and PPINTENT bank codes, compared
        // ignoring case. A null bank code matches neither, so the spinner is shown.
        if (paymentOption.paymentType !== PaymentType.UPI_INTENT &&
            !this.session.bankCode.equals("TEZ", true) &&
            !this.session.bankCode.equals("PPINTENT", true)
        ) {
            this.transactionListener?.showProgressDialog(true)
        }

        // Matching offer keys are joined with commas; for example, two keys K1 and K2 become
        // "K1,K2". A null or empty list leaves offerKey unchanged.
        if (PaymentHelper.isOfferPaymentType(paymentType)) {

            val offerKeys : MutableList<String>? = PaymentHelper
                .getOfferKeysForType(paymentOption.paymentType, apiLayer.payUCheckoutProConfig.offerDetails)
            offerKeys?.takeIf { it.isNotEmpty() }?.let {
                session.offerKey = TextUtils.join(",", it)
            }
        }

        // The mode code comes from this.paymentType, not from the option. CARD, WALLET and any
        // other unlisted type fall to "CC".
        val postParams = when (this.paymentType) {
            PaymentType.NETBANKING -> PostParamsFactory(this.session, "NB").paymentPostParams
            PaymentType.DEBIT_CARD -> PostParamsFactory(this.session, "CC").paymentPostParams
            PaymentType.CREDIT_CARD -> PostParamsFactory(this.session, "CC").paymentPostParams
            PaymentType.UPI -> {
                // UPI uses the TEZ code only when the bank code is TEZ, ignoring case; every other
                // UPI bank code uses "upi".
                if (this.session.bankCode.equals("TEZ", true)) {
                    PostParamsFactory(this.session, "TEZ").paymentPostParams
                } else {
                    PostParamsFactory(this.session, "upi").paymentPostParams
                }
            }

            PaymentType.UPI_INTENT -> PostParamsFactory(this.session, "INTENT").paymentPostParams
            PaymentType.CASH -> {
                // The Ola Money module builds the post data only when the bank code is OLAM and
                // that module's class is present at runtime; otherwise the generic CASH code is
                // used.
                if (this.session.bankCode.equals("OLAM", true)
                    && PaymentHelper.isClassAvailable(ExternalPaymentModule.OLAMONEY.className)
                ) {
                    (PayUOlaMoneyPaymentParams()).getPaymentPostData(this.session)
                } else {
                    PostParamsFactory(this.session, "CASH").paymentPostParams
                }
            }

            PaymentType.EMI -> {
                if (this.session.bankCode.equals(
                        "LAZYPAY",
                        true
                    )
                ) PostParamsFactory(this.session, "lazypay").paymentPostParams
                else
                    PostParamsFactory(this.session, "EMI").paymentPostParams
            }

            PaymentType.NEFT_RTGS -> {
                PostParamsFactory(this.session, "NEFTRTGS").paymentPostParams
            }

            PaymentType.SODEXO -> {
                PostParamsFactory(this.session, "SODEXO").paymentPostParams
            }

            else -> PostParamsFactory(this.session, "CC").paymentPostParams
        }

        // A code of 0 marks success, and its result string becomes the post data that every
        // destination below reads from config.message.
        if (postParams != null && postParams.code == 0) {
            config.message = postParams.result

            // The PPINTENT bank code hands the post data to the PhonePe SDK, which reports back
            // through the listener adapter instead of the browser.
            if (session.bankCode.equals("PPINTENT", true)) {
                PhonePe.getInstance().makePayment(PhonePeCallbackAdapter(this.transactionListener), activity, config.message, false, null)
            } else {
                // The OTP page is used only for a CARD payment with no standing instruction and no
                // lookup id, and only when its module class is present. Any other card payment
                // falls through to the browser.
                if (this.paymentType == PaymentType.CARD && this.session.siParams == null
                    && this.session.lookupId.isNullOrEmpty()
                ) {
                    if (PaymentHelper.isClassAvailable(ExternalPaymentModule.OTP_ASSIST.className)) {
                        // The spinner is hidden before the OTP page opens, since that page takes
                        // over the screen.
                        this.transactionListener?.showProgressDialog(false)
                        // Plain card payments go through the OTP assist page.
                        val payUCheckoutProConfig: PayUCheckoutProConfig = this.apiLayer.payUCheckoutProConfig
                        val otpAssistCallback = OtpAssistCallbackAdapter(this.transactionListener)
                        val otpAssistConfig = PayUOtpAssistConfig()
                        otpAssistConfig.shouldAllowAutoSubmit = payUCheckoutProConfig.autoApprove
                        otpAssistConfig.postData = this.config.message
                        otpAssistConfig.shouldShowMerchantSummary = false
                        otpAssistConfig.merchantLogo =
                            ColorResolver.getDrawable(this.activity!!, payUCheckoutProConfig.merchantLogo)
                        // The checkout config's wait times are widened to Long for the OTP config.
                        otpAssistConfig.waitingTime = payUCheckoutProConfig.waitingTime.toLong()
                        otpAssistConfig.merchantResponseTimeout =
                            payUCheckoutProConfig.merchantResponseTimeout.toLong()
                        PayUOtpAssist.open(this.activity, otpAssistCallback, otpAssistConfig)
                        // Returning here keeps the browser from launching as well.
                        return
                    }
                }
                // Every other successful submission, including cards without the OTP module, opens
                // in the custom browser with the current config and toolbar.
                val customBrowserLauncher = CustomBrowserLauncher()
                customBrowserLauncher.launchBrowser(
                    this.activity!!, paymentOption, this.transactionListener,
                    this.config, this.toolbar, this.apiLayer.payUCheckoutProConfig
                )
            }
        } else {
            // A null result or a non-zero code is reported through onError, with the factory's
            // result as the message, or null when postParams itself is null. The spinner is hidden
            // first.
            val errResponse = ErrorResponse()
            errResponse.errorMessage = postParams?.result
            this.transactionListener?.showProgressDialog(false)
            this.transactionListener?.onError(errResponse)
        }

    }

    /**
     * The hash map is keyed by apiName. A missing or empty hash for that key stops the flow
     * silently, with no error sent to the listener.
     */
    override fun onHashGenerated(hashMap: HashMap<String?, String?>) {
        if (!TextUtils.isEmpty(hashMap[apiName])) {
            callApi(hashMap[apiName] as String)
        }
    }

    /**
     * The key switches to "si_payment_source" whenever standing-instruction parameters are
     * configured, so a hash generated for the other key is not picked up.
     */
    override fun getApiName(): String =
        if (apiLayer.payUPaymentParams.payUSIParams == null) "payment_source" else "si_payment_source"

    companion object {
        @JvmStatic
        fun buildSiParams(payUSIParams: PayUSIParams): SiParams {
            val siParams = SiParams()
            siParams.freeTrial = payUSIParams.isFreeTrial
            val billingInfo = SiBillingInfo()
            billingInfo.amount = payUSIParams.billingAmount
            billingInfo.currency = payUSIParams.billingCurrency
            billingInfo.cycle = PaymentHelper.getBillingCycle(payUSIParams.billingCycle)
            billingInfo.interval = payUSIParams.billingInterval
            billingInfo.startDate = payUSIParams.paymentStartDate
            billingInfo.endDate = payUSIParams.paymentEndDate
            billingInfo.remarks = payUSIParams.remarks
            billingInfo.limit = PaymentHelper.mapBillingLimit(payUSIParams.billingLimit)
            when (payUSIParams.billingRule) {
                PayuBillingRule.EXACT -> billingInfo.rule = AmountMatch.EXACT
                PayuBillingRule.MAX -> billingInfo.rule = AmountMatch.MAX
                else -> billingInfo.rule = null
            }
            siParams.billingInfo = billingInfo

            return siParams
        }
    }
}
