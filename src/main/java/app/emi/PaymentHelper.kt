/*
 * Turns payment data from the PayU models and the app's own models into the values the payment
 * screens and the SDK need: summary texts for each payment mode, hash-request maps for signed API
 * calls, offer and discount lookups, EMI bank lists, card-scheme parsing and billing enum
 * mappings. The object keeps no state of its own. Several methods read shared settings from
 * CONFIG: the revamped-flow flag, offer eligibility, the key list, the EMI option tree and the
 * active payment rules. Most methods only read their arguments. copyCardOption writes into its
 * target and getStringOrEmpty can write into the map it is given.
 */
package app.emi

import android.content.Context
import app.eligibility.HashedApiCall
import org.json.JSONObject as JsonBuilder
import app.payment.model.OfferDetail
import app.payment.model.PaymentResponse
import app.payment.model.PaymentSession
import com.quavinor.callhi.story.anynum.ber.R.string as StringResources
import com.payu.base.listeners.BaseTransactionListener
import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardOption
import com.payu.base.models.CardScheme
import com.payu.base.models.CardType
import com.payu.base.models.EMIOption
import com.payu.base.models.EmiType
import com.payu.base.models.PayUBillingCycle
import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PayUPaymentParams
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.PayuBillingLimit
import config.CONFIG
import finance.types.DateComparison
import finance.types.Frequency
import java.util.Locale
import java.util.Random

object PaymentHelper {

    /**
     * Builds the one-line subtitle shown under a payment mode. The text depends on the mode type,
     * on which instruments paymentResponse reports, and on CONFIG.isRevampedFlow. It starts as an
     * empty string, and a type or combination that no branch handles returns that empty string. A
     * null context makes every getString call yield null, which string templates then print as the
     * text "null". The EMI branch instead returns early.
     */
    fun getPaymentModeText(context: Context?, paymentMode: PaymentMode, paymentResponse: PaymentResponse, showUpiApps: Boolean): String? {
        var paymentModeText: String? = ""
        when (paymentMode.type) {
            // With the revamped flow off, saved wallets and saved cards pick the text. With it on,
            // the dcsi and ccsi instruments pick it. Having both gives the combined text, and
            // having only one gives the single-type text.
            PaymentType.CC -> if (!CONFIG.isRevampedFlow && paymentResponse.hasSavedWallets() && paymentResponse.hasSavedCards() ||
                CONFIG.isRevampedFlow && paymentResponse.hasDcsiInstrument() && paymentResponse.hasCcsiInstrument()
            ) paymentModeText = context?.getString(StringResources.pay_using_debit_card_or_credit_card) else if (!CONFIG.isRevampedFlow && paymentResponse.hasSavedWallets() || CONFIG.isRevampedFlow && paymentResponse.hasDcsiInstrument()
            ) paymentModeText = context?.getString(StringResources.pay_using_debit_card) else if (!CONFIG.isRevampedFlow && paymentResponse.hasSavedCards() || CONFIG.isRevampedFlow && paymentResponse.hasCcsiInstrument()
            ) paymentModeText = context?.getString(StringResources.pay_using_credit_card)
            PaymentType.EMI -> {
                // Returning early here keeps the EMI texts below from starting with a null prefix.
                if (context == null) {
                    return ""
                }
                paymentModeText = context.getString(StringResources.payu_pay_in_easy_installments_with)
                // The suffix depends on the flags reported. With EMI and wallet options but no UPI
                // options, the result is the prefix followed by " credit and debit cards". With
                // none of the three, it ends in " cardless EMI".
                if (paymentResponse.hasEmiOptions()) {
                    paymentModeText = if (paymentResponse.hasWalletOptions()) {
                        if (paymentResponse.hasUpiOptions()) paymentModeText + " credit, debit and cardless EMI" else paymentModeText + " credit and debit cards"
                    } else {
                        paymentModeText + " credit cards"
                    }
                } else if (paymentResponse.hasWalletOptions()) {
                    paymentModeText = paymentModeText + " debit cards"
                } else {
                    paymentModeText = paymentModeText + " cardless EMI"
                }
            }
            // The !! on optionDetail requires the list to be non-null, or this line throws. With
            // more than three banks, three are picked at random, so the text can differ between
            // calls.
            PaymentType.NB -> if (paymentMode.optionDetail?.size!! > 3) {
                val arrayList: ArrayList<PaymentOption>? = paymentMode.optionDetail?.let() {
                    pickRandomOptions(it)
                }
                val bankOneName = arrayList?.get(0)?.bankName
                val bankTwoName = arrayList?.get(1)?.bankName
                val bankThreeName = arrayList?.get(2)?.bankName
                paymentModeText = "$bankOneName, $bankTwoName, $bankThreeName${context?.getString(StringResources.and_more)}"
            } else {
                // This loop handles at most three banks, joining them with the "and" resource
                // before the last one. For banks A, B and C the result is "A, B" + and + "C". For
                // a single bank it is just that bank's name, and an empty list leaves the empty
                // string.
                for (i in 0 until paymentMode.optionDetail?.size!!) {
                    paymentModeText = if (i == (paymentMode.optionDetail?.size ?: 0) - 1) {
                        if (paymentMode.optionDetail?.size == 1) {
                            paymentMode.optionDetail?.get(i)?.bankName
                        } else {
                            paymentModeText + context?.getString(StringResources.and) + paymentMode.optionDetail?.get(i)?.bankName
                        }
                    } else {
                        val bankName = if (i == (paymentMode.optionDetail?.size ?: 0) - 2) paymentMode.optionDetail?.get(i)?.bankName else paymentModeText + paymentMode.optionDetail?.get(i)?.bankName + ", "
                        paymentModeText + bankName
                    }
                }
            }
            PaymentType.NEFT -> if (context != null) paymentModeText = context.getString(StringResources.payu_pay_with_neft_rtgs)
            PaymentType.NBA -> {
                // Counts only banks that are not marked down.
                var bankCount = 0
                for (option in paymentMode.optionDetail!!) {
                    if (!option.isBankDown) ++bankCount
                }
                var bankCountString = bankCount.toString()
                // Counts above ten are rounded down to a multiple of ten and shown with a plus
                // sign. For example, 27 becomes "20+", while 10 stays "10".
                if (bankCount > 10) bankCountString = "${bankCount - bankCount % 10}+"
                paymentModeText = context?.getString(StringResources.pay_using_any_of) + " " + bankCountString + context?.getString(StringResources.banks_supported)
            }
            // Without the revamped flow, the UPI app list comes from optionDetail[1] when a
            // primary instrument exists, and from optionDetail[0] otherwise. Both indexes must
            // exist and have a non-null optionList, or the !! throws.
            PaymentType.UPI -> if (!CONFIG.isRevampedFlow && showUpiApps && paymentResponse.hasPrimaryInstrument()) {
                // More than three apps are shown as three random picks followed by the "or any
                // other UPI app" string.
                if (paymentMode.optionDetail?.get(1)?.optionList?.size!! > 3) {
                    val arrayList: ArrayList<PaymentOption>? = paymentMode.optionDetail?.get(1)?.optionList?.let() {
                        pickRandomOptions(it)
                    }
                    val bankOneName = arrayList?.get(0)?.bankName
                    val bankTwoName = arrayList?.get(1)?.bankName
                    val bankThreeName = arrayList?.get(2)?.bankName
                    paymentModeText = "$bankOneName, $bankTwoName, $bankThreeName${context?.getString(StringResources.or_any_other_upi_app)}"
                } else {
                    // For three or fewer apps, the earlier names are joined with ", " and the last
                    // is preceded by the "or" resource. For a single app, the upi_app resource
                    // comes before the name in this branch.
                    for (i in 0 until paymentMode.optionDetail?.get(1)?.optionList?.size!!) {
                        paymentModeText = if (i == (paymentMode.optionDetail?.get(1)?.optionList?.size ?: 0) - 1) {
                            if (paymentMode.optionDetail?.get(1)?.optionList?.size == 1) {
                                val bankName = paymentMode.optionDetail?.get(1)?.optionList?.get(i)?.bankName
                                context?.getString(StringResources.upi_app) + bankName
                            } else {
                                val bankOneName = paymentMode.optionDetail?.get(1)?.optionList?.get(i)?.bankName
                                paymentModeText + context?.getString(StringResources.or) + bankOneName + context?.getString(StringResources.upi_app)
                            }
                        } else {
                            val bankOneName = paymentMode.optionDetail?.get(1)?.optionList?.get(i)?.bankName
                            paymentModeText + bankOneName + ", "
                        }
                    }
                }
            } else if (CONFIG.isRevampedFlow && paymentResponse.hasUpisi()) {
                // Builds the fixed text "prefix A, B, C or D" from the four names in the array.
                // Each index adds either a trailing comma, " or", or nothing for the last one.
                val upiApps = arrayOf("BHIM", "Google Pay", "Paytm", "Phonepe")
                paymentModeText = context?.getString(StringResources.payu_using_your_vpa_si)
                for (i in 0..3) {
                    paymentModeText = when (i) {
                        2 -> "$paymentModeText ${upiApps[i]} or"
                        3 -> "$paymentModeText ${upiApps[i]}"
                        else -> "$paymentModeText ${upiApps[i]},"
                    }
                }
            } else if (!CONFIG.isRevampedFlow && showUpiApps && !paymentResponse.hasPrimaryInstrument()) {
                // Unlike the primary-instrument branch above, this branch takes the first three
                // apps in list order rather than at random.
                if (paymentMode.optionDetail?.get(0)?.optionList?.size!! > 3) {
                    val bankOneName = paymentMode.optionDetail?.get(0)?.optionList?.get(0)?.bankName
                    val bankTwoName = paymentMode.optionDetail?.get(0)?.optionList?.get(1)?.bankName
                    val bankThreeName = paymentMode.optionDetail?.get(0)?.optionList?.get(2)?.bankName
                    paymentModeText = "$bankOneName, $bankTwoName, $bankThreeName${context?.getString(StringResources.or_any_other_upi_app)}"
                } else {
                    val paymentOptions = paymentMode.optionDetail?.get(0)?.optionList
                    for (i in paymentOptions!!.indices) {
                        paymentModeText = if (i == paymentOptions.size - 1) {
                            // Here a single app's name comes before the upi_app resource, the
                            // reverse of the primary-instrument branch.
                            if (paymentOptions.size == 1) {
                                val bankOneName = paymentOptions[i].bankName
                                bankOneName + context?.getString(StringResources.upi_app)
                            } else {
                                val bankOneName = paymentOptions[i].bankName
                                paymentModeText + context?.getString(StringResources.or) + bankOneName + context?.getString(StringResources.upi_app)
                            }
                        } else {
                            val bankOneName = paymentOptions[i].bankName
                            paymentModeText + bankOneName + ", "
                        }
                    }
                }
            } else if (!CONFIG.isRevampedFlow && !showUpiApps && paymentResponse.hasPrimaryInstrument()) {
                paymentModeText = context?.getString(StringResources.payu_using_your_upi_id_or_vpa)
            }
            // Wallet texts are chosen by an exact, case-sensitive match on the mode's name. Any
            // other name keeps the empty string.
            PaymentType.WALLET -> when (paymentMode.name) {
                "Sodexo" ->
                    paymentModeText = context?.getString(StringResources.pay_directly_from_sodexo)
                "Paytm" ->
                    paymentModeText = context?.getString(StringResources.pay_using_paytm_wallet_or_upi)
                "Google Pay" ->
                    paymentModeText = context?.getString(StringResources.pay_directly_from_google_pay)
                "PhonePe" ->
                    paymentModeText = context?.getString(StringResources.pay_directly_from_your_phonepe_account)
                "LazyPay" ->
                    paymentModeText = context?.getString(StringResources.pay_directly_from_lazy_pay)
            }
            else -> {}
        }
        return paymentModeText
    }

    /**
     * Builds the hash request for the given API and hands it to the listener; unknown APIs or missing
     * parameters produce an empty map.
     */
    fun requestHash(paymentParams: PayUPaymentParams, listener: BaseTransactionListener?, hashName: HashedApiCall) {
        // Without a listener there is nowhere to deliver the map, so nothing is built.
        if (listener == null) {
            return
        }
        // The API name picks how the hash string is assembled. Each branch yields a map with
        // "hashString" and "hashName", or an empty map when the needed inputs are missing. The
        // listener is called in every case.
        val apiName = hashName.getApiName()
        val apiMap: HashMap<String, String> = when (apiName) {
            "si_payment_source" -> {
                val additionalParams = paymentParams.additionalParams
                // The SI variant needs both non-empty additional params and SI params. Otherwise
                // the listener gets an empty map.
                if (additionalParams.isNullOrEmpty() || paymentParams.payUSIParams == null) {
                    hashMapOf<String, String>()
                } else {
                    val udf1 = additionalParams["udf1"] as? String
                    val udf2 = additionalParams["udf2"] as? String
                    val udf3 = additionalParams["udf3"] as? String
                    val udf4 = additionalParams["udf4"] as? String
                    val udf5 = additionalParams["udf5"] as? String
                    val siParams = paymentParams.payUSIParams
                    val apiHashMap = hashMapOf<String, String>()
                    // The SI billing details are serialized as a JSON object and placed inside the
                    // hash string after the udf fields. Remarks are added only when they are
                    // non-empty.
                    val siDetails = JsonBuilder()
                    siDetails.put("billingAmount", siParams?.billingAmount)
                    siDetails.put("billingCurrency", siParams?.billingCurrency)
                    siDetails.put("billingCycle", siParams?.billingCycle)
                    siDetails.put("billingInterval", siParams?.billingInterval)
                    siDetails.put("paymentStartDate", siParams?.paymentStartDate)
                    siDetails.put("paymentEndDate", siParams?.paymentEndDate)
                    if (!siParams?.remarks.isNullOrEmpty()) {
                        siDetails.put("remarks", siParams?.remarks)
                    }
                    // Billing limit and rule are added only for UPI SI requests, and only when
                    // their enum name is non-empty.
                    if (additionalParams["isUPISI"] == true) {
                        if (!siParams?.billingLimit?.name.isNullOrEmpty()) {
                            siDetails.put("billingLimit", siParams?.billingLimit)
                        }
                        if (!siParams?.billingRule?.name.isNullOrEmpty()) {
                            siDetails.put("billingRule", siParams?.billingRule)
                        }
                    }
                    val enachAmount = additionalParams["enach_amount"] as? String
                    // A non-empty "enach_amount" replaces the payment amount in the hashed string.
                    val amount = if (enachAmount.isNullOrEmpty()) paymentParams.amount else enachAmount
                    // The fields are pipe-joined in this fixed order:
                    // key|txnid|amount|productInfo|firstName|email|udf1|…|udf5, then six more
                    // pipes, the SI JSON and a pipe. A free trial appends "1|" at the end.
                    val hashString = StringBuilder().run {
                        append(paymentParams.key).append("|")
                        append(paymentParams.transactionId).append("|")
                        append(amount).append("|")
                        append(paymentParams.productInfo).append("|")
                        append(paymentParams.firstName).append("|")
                        append(paymentParams.email).append("|")
                        append(udf1).append("|")
                        append(udf2).append("|")
                        append(udf3).append("|")
                        append(udf4).append("|")
                        append(udf5)
                        append("||||||")
                        append(siDetails).append("|")
                        append(if (siParams != null && siParams.isFreeTrial) "1|" else "")
                    }
                    apiHashMap["hashString"] = hashString.toString()
                    apiHashMap["hashName"] = apiName
                    if (paymentParams.splitPaymentDetails != null) {
                        // When split payment details exist, they travel separately under
                        // "postSalt", prefixed with a pipe.
                        apiHashMap["postSalt"] = "|" + paymentParams.splitPaymentDetails
                    }
                    apiHashMap
                }
            }
            "payment_source" -> {
                val additionalParams = paymentParams.additionalParams
                // Unlike the SI case, only a null map gives the empty result here. An empty map
                // still produces a hash string.
                if (additionalParams == null) {
                    hashMapOf<String, String>()
                } else {
                    val udf1 = additionalParams["udf1"] as? String
                    val udf2 = additionalParams["udf2"] as? String
                    val udf3 = additionalParams["udf3"] as? String
                    val udf4 = additionalParams["udf4"] as? String
                    val udf5 = additionalParams["udf5"] as? String
                    val apiHashMap = hashMapOf<String, String>()
                    val hashString = StringBuilder().run {
                        append(paymentParams.key).append("|")
                        append(paymentParams.transactionId).append("|")
                        append(paymentParams.amount).append("|")
                        append(paymentParams.productInfo).append("|")
                        append(paymentParams.firstName).append("|")
                        append(paymentParams.email).append("|")
                        append(udf1).append("|")
                        append(udf2).append("|")
                        append(udf3).append("|")
                        append(udf4).append("|")
                        append(udf5)
                        append("||||||")
                    }
                    apiHashMap["hashString"] = hashString.toString()
                    apiHashMap["hashName"] = apiName
                    if (paymentParams.splitPaymentDetails != null) {
                        apiHashMap["postSalt"] = "|" + paymentParams.splitPaymentDetails
                    }
                    apiHashMap
                }
            }
            "lookup_api_hash" -> {
                val additionalParams = paymentParams.additionalParams
                if (additionalParams.isNullOrEmpty()) {
                    hashMapOf<String, String>()
                } else {
                    // The data to hash is passed in verbatim. The cast throws if
                    // "lookup_post_data" is missing or is not a String.
                    val hashRq = additionalParams["lookup_post_data"] as String
                    val apiHashMap = hashMapOf<String, String>()
                    apiHashMap["hashString"] = hashRq
                    apiHashMap["hashName"] = apiName
                    apiHashMap
                }
            }
            else -> {
                val apiHashMap = hashMapOf<String, String>()
                val additionalParams = paymentParams.additionalParams
                // Every other API uses the layout key|apiName|postData|. For example,
                // check_isDomestic with bin 512345 gives "key|check_isDomestic|512345|". The as
                // String casts below throw when their key is absent from a non-empty map.
                val postData: String? = when (apiName) {
                    "get_eligible_payment_options" ->
                        if (additionalParams.isNullOrEmpty()) null else additionalParams["get_eligible_payment_options"] as String
                    "payment_related_details_for_mobile_sdk", "delete_payment_instrument" -> {
                        val userCredential = paymentParams.userCredential
                        // A missing user credential is replaced by the literal "default", so these
                        // APIs always produce a hash string.
                        if (userCredential.isNullOrEmpty()) "default" else userCredential
                    }
                    "check_isDomestic" ->
                        if (additionalParams.isNullOrEmpty()) null else additionalParams["card_bin"] as String
                    "validateVPA" ->
                        if (additionalParams.isNullOrEmpty()) null else additionalParams["validateVPA"] as String
                    "eligibleBinsForEMI", "vas_for_mobile_sdk" -> "default"
                    "get_checkout_details" -> {
                        if (additionalParams.isNullOrEmpty()) {
                            null
                        } else {
                            val checkEligibilityVar1 = additionalParams["check_eligibility_var1"] as? String
                            val getCheckoutDetailsVar1 = additionalParams["get_checkout_details_var1"] as? String
                            // check_eligibility_var1 takes precedence over
                            // get_checkout_details_var1. When both are empty, postData is null.
                            when {
                                !checkEligibilityVar1.isNullOrEmpty() -> checkEligibilityVar1
                                !getCheckoutDetailsVar1.isNullOrEmpty() -> getCheckoutDetailsVar1
                                else -> null
                            }
                        }
                    }
                    "check_offer_details" ->
                        if (additionalParams.isNullOrEmpty()) null else additionalParams["offerKeys"] as String
                    "check_balance" ->
                        if (additionalParams.isNullOrEmpty()) null else additionalParams["check_balance_var1"] as String
                    "getBinInfo" ->
                        if (additionalParams.isNullOrEmpty()) null else additionalParams["var1"] as String
                    "getEmiAmountAccordingToInterest" -> paymentParams.amount
                    else -> null
                }
                // A null postData, which covers unknown API names, leaves the map empty.
                if (postData != null) {
                    apiHashMap["hashString"] = paymentParams.key + "|" + apiName + "|" + postData + "|"
                    apiHashMap["hashName"] = apiName
                }
                apiHashMap
            }
        }
        listener.generateHash(apiMap, hashName)
    }

    /**
     * Returns true if any configured offer-eligibility entry lists this payment type. A null type,
     * or missing or empty eligibility data, gives false.
     */
    fun isOfferPaymentType(type: PaymentType?): Boolean {
        var isOfferType = false
        if (type != null) {
            val offers = CONFIG.offerEligibility
            if (!offers.isNullOrEmpty()) {
                for (item in offers) {
                    if (item.offerPaymentTypes != null && item.offerPaymentTypes.contains(type)) {
                        isOfferType = true
                    }
                }
            }
        }
        return isOfferType
    }

    /**
     * Uses an exact, case-sensitive comparison. An empty key never matches.
     */
    fun isInKeyList(key: String): Boolean {
        var found = false
        if (key.isNotEmpty()) {
            val keyList = CONFIG.keyList
            if (!keyList.isNullOrEmpty()) {
                for (item in keyList) {
                    if (key == item) {
                        found = true
                    }
                }
            }
        }
        return found
    }

    /**
     * count must parse as an Int, or toInt throws NumberFormatException. Counts 1 and 3 give "Save
     * ₹X on this order" and 2 gives the "Offer applied" form. Any other count, or a null offer,
     * gives "". For example, a discount of "1500" gives "Save ₹1,500 on this order".
     */
    fun getOfferText(count: String, offer: OfferDetail?): String {
        var offerText = ""
        if (offer != null) {
            val amount = formatAmountWithCommas(offer.discount)
            when (count.toInt()) {
                1, 3 -> {
                    offerText = "Save ₹$amount on this order"
                }
                2 -> {
                    offerText = "Offer applied: Save ₹$amount on this order"
                }
            }
        }
        return offerText
    }

    /**
     * First finds the configured list for the bank's EMI type, then the entry whose bankName
     * matches case-insensitively. If several match, the last one wins. The returned list is that
     * entry's own optionList object, not a copy, and it is empty when nothing matches.
     */
    fun getEmiBankOptions(bank: EMIOption): ArrayList<PaymentOption> {
        var options = arrayListOf<PaymentOption>()
        val selectList = findEmiListFromLocal(bank.emiType)
        if (!selectList.isNullOrEmpty()) {
            for (item in selectList) {
                if (item.bankName.equals(bank.bankName, true)) {
                    if (!item.optionList.isNullOrEmpty()) {
                        options = item.optionList as ArrayList<PaymentOption>
                    }
                }
            }
        }
        return options
    }

    /**
     * CONFIG.emiOptions is a two-level tree. Top-level entries are named by EMI type in their
     * bankName field, and their optionList holds the banks.
     */
    private fun findEmiListFromLocal(emiType: EmiType?): ArrayList<PaymentOption>? {
        var optionList: ArrayList<PaymentOption>? = null
        val emiOptions = CONFIG.emiOptions
        if (emiType != null && !emiOptions.isNullOrEmpty()) {
            // Only the three known EMI types map to a top-level name. Any other type returns null
            // at once.
            val emiListName = when (emiType) {
                EmiType.CREDIT_CARD -> "Credit Card"
                EmiType.DEBIT_CARD -> "Debit Card"
                EmiType.CARDLESS_EMI -> "Cardless EMI"
                else -> return null
            }

            for (item in emiOptions) {
                // The comparison ignores case and stops at the first match.
                if (item.bankName.equals(emiListName, true)) {
                    optionList = item.optionList
                    break
                }
            }
        }
        return optionList
    }

    /**
     * Returns null when the type or offers are missing. Otherwise it returns a list, possibly
     * empty, of the offer keys whose payment types include the given type, in input order.
     */
    fun getOfferKeysForType(type: PaymentType?, offers: ArrayList<PayUOfferDetails>?): ArrayList<String>? {
        var offerKeys: ArrayList<String>? = null
        if (type != null && offers != null && offers.isNotEmpty()) {
            offerKeys = arrayListOf()
            for (item in offers) {
                if (item.offerPaymentTypes != null && item.offerPaymentTypes.contains(type)) {
                    offerKeys.add(item.offerKey)
                }
            }
        }

        return offerKeys
    }

    fun getCardDiscount(cardInfo: CardBinInfo, paymentResponse: PaymentResponse?): Double {
        var discount = 0.0
        if (cardInfo.cardType != null && cardInfo.cardScheme != null) {
            // Credit cards are looked up in savedCards and everything else in savedWallets. Those
            // lists hold PaymentSession items whose sessionId is compared against a name.
            val cardList = if (cardInfo.cardType == CardType.CC) paymentResponse?.savedCards else paymentResponse?.savedWallets
            // Visa and Mastercard credit cards are looked up under the generic "CC" name. Other
            // schemes are looked up under their own scheme name.
            if (cardInfo.cardType == CardType.CC && (cardInfo.cardScheme?.name == CardScheme.VISA.name || cardInfo.cardScheme?.name == CardScheme.MAST.name)) {
                discount = getDiscountForScheme(CardType.CC.name, paymentResponse?.savedCards)
            } else {
                discount = getDiscountForScheme(cardInfo.cardScheme?.name, cardList)
            }
        }
        return discount
    }

    /**
     * Each session whose sessionId matches cardName case-insensitively has its status parsed and
     * rounded to two decimals. For example, "12.3456" becomes 12.35. If several sessions match,
     * the last one wins.
     */
    fun getDiscountForScheme(cardName: String?, cardList: ArrayList<PaymentSession>?): Double {
        var discount = 0.0
        if (!cardList.isNullOrEmpty() && !cardName.isNullOrEmpty()) {
            for (card in cardList) {
                if (card.sessionId.equals(cardName, true)) {
                    try {
                        discount = "%.2f".format(Locale.US, card.status?.toDouble()).toDouble()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        return discount
    }

    /**
     * Skips discounts that are null, empty, non-numeric or zero, and keeps the largest remaining
     * one. On ties the earlier offer is kept. For discounts "50", "abc", "120", "120", the first
     * "120" offer is returned. If no offer qualifies, the result is null.
     */
    fun getBestOffer(allOffers: ArrayList<OfferDetail>): OfferDetail? {
        var bestOffer: OfferDetail? = null
        for (item in allOffers) {
            if (!item.discount.isNullOrEmpty() && item.discount?.toDoubleOrNull() != null && item.discount?.toDouble() != 0.0) {
                if (bestOffer == null) bestOffer = item
                else if (item.discount?.toDouble()!! > bestOffer.discount?.toDouble()!!) bestOffer = item
            }
        }
        return bestOffer
    }

    /**
     * Writes into target in place. The additional charge and GST come from the source's
     * cardBinInfo rather than from the source option itself. The lookup id, converted amount and
     * currency come from the arguments.
     */
    fun copyCardOption(target: CardOption, source: CardOption, lookupId: String?, convertedAmount: String?, currency: String?) {
        target.apply {
            paymentType = source.paymentType
            cardBinInfo = source.cardBinInfo
            cardNumber = source.cardNumber
            additionalCharge = source.cardBinInfo?.additionalCharge
            gst = source.cardBinInfo?.gst
            nameOnCard = source.nameOnCard
            cvv = source.cvv
            expiryMonth = source.expiryMonth
            expiryYear = source.expiryYear
            shouldSaveCard = source.shouldSaveCard
            cardAlias = source.cardAlias
            this.lookupId = lookupId
            this.convertedAmount = convertedAmount
            convertedCurrency = currency
        }
    }

    /**
     * Checks the request against the active payment rules that share its payment type; every other
     * key listed in such a rule must match one of the rule's "|"-separated values.
     */
    fun matchesPaymentRules(apiRequest: HashMap<String, String>): Boolean {
        // No active rules means no restriction, so the request passes.
        val activeRules = CONFIG.activePaymentRules
        if (activeRules.isNullOrEmpty()) return true
        var isValid = false
        for ((entryKey, entryValue) in apiRequest) {
            for (rule in activeRules) {
                // Only rules whose payment_type equals the request's are checked. If any rule has
                // a payment_type, the request must contain "payment_type", or the !! throws.
                if (!rule["payment_type"].isNullOrEmpty() && apiRequest["payment_type"]!!.equals(rule["payment_type"])) {
                    if (entryKey != "payment_type" && rule.containsKey(entryKey)) {
                        // Whitespace is stripped before splitting, so "UPI | CC" allows exactly
                        // "UPI" and "CC".
                        val list = rule[entryKey]?.filterNot { it.isWhitespace() }?.split("|")
                        if (list == null || !list.contains(entryValue)) {
                            isValid = false
                            continue
                        }
                    }
                    // For each entry, the verdict comes from the last rule checked that shares the
                    // payment type. The outer loop stops at the first entry left invalid. If no
                    // rule shares the type, or the request is empty, the result stays false.
                    isValid = true
                }
            }
            if (!isValid) break
        }
        return isValid
    }

    /**
     * Matches scheme names case-insensitively and accepts "MASTERCARD" and "DINERS" as aliases. A
     * null or unrecognised name maps to UNKNOWN.
     */
    fun getCardScheme(scheme: String?): CardScheme = when {
        scheme.equals("MASTERCARD", true) -> CardScheme.MAST
        scheme.equals("MAST", true) -> CardScheme.MAST
        scheme.equals("MAES", true) -> CardScheme.MAES
        scheme.equals("SMAE", true) -> CardScheme.SMAE
        scheme.equals("VISA", true) -> CardScheme.VISA
        scheme.equals("AMEX", true) -> CardScheme.AMEX
        scheme.equals("MAES", true) -> CardScheme.MAES
        scheme.equals("JCB", true) -> CardScheme.JCB
        scheme.equals("RUPAY", true) -> CardScheme.RUPAY
        scheme.equals("RUPAYCC", true) -> CardScheme.RUPAYCC
        scheme.equals("DINR", true) -> CardScheme.DINR
        scheme.equals("DINERS", true) -> CardScheme.DINR
        scheme.equals("DISCOVER", true) -> CardScheme.DISCOVER
        else -> CardScheme.UNKNOWN
    }

    /**
     * Inserts commas in the Indian grouping style: the last three digits, then groups of two.
     */
    fun formatAmountWithCommas(amountStr: String?): String {
        // Splits on the first "." and keeps the text after it unchanged as the decimal part.
        if (amountStr.isNullOrEmpty()) return ""
        val result = StringBuilder()
        var decimalPart = ""
        var wholeAmountString = if (amountStr.contains(".")) amountStr.split(".").get(0) else amountStr
        decimalPart = if (amountStr.contains(".")) amountStr.split(".").get(1) else ""
        var counter = 0
        var loopCount = 0
        val charArray = wholeAmountString.toCharArray()
        // Walks the digits from right to left. The first three are copied as they are. After that,
        // a comma comes before every second digit, and reversing the result gives the final text.
        // For example, "1234567" becomes "12,34,567" and "1234.50" becomes "1,234.50".
        for (index in charArray.size - 1 downTo 0) {
            if (counter < 3) {
                result.append(charArray[index])
                counter++
            } else {
                if (loopCount < 2) {
                    if (loopCount == 0) {
                        result.append(",")
                        result.append(charArray[index])
                        loopCount++
                    } else {
                        result.append(charArray[index])
                        loopCount = 0
                    }
                }
            }
        }

        return if (decimalPart.isEmpty()) {
            result.reverse().toString()
        } else {
            StringBuilder().apply {
                append(result.reverse().toString())
                append(".").append(decimalPart)
            }.toString()
        }
    }

    /**
     * Probes for the class with this object's class loader. A null or empty name, or a loading
     * failure such as ClassNotFoundException, gives false.
     */
    fun isClassAvailable(className: String?): Boolean {
        return try {
            if (className?.isNotEmpty() == true) {
                val classLoader = PaymentHelper::class.java.classLoader
                classLoader?.loadClass(className)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isNotNullOrEmpty(value: String?): Boolean {
        return !value.isNullOrEmpty()
    }

    /**
     * Draws three different positions without replacement from a copy, so the source list is left
     * unchanged. The source must hold at least three items, or nextInt throws. Both callers only
     * use this for lists longer than three.
     */
    fun pickRandomOptions(source: ArrayList<PaymentOption>): ArrayList<PaymentOption> {
        val random = Random()
        val numberList = ArrayList(source)
        val randomResults = ArrayList<PaymentOption>()
        for (i in 0..2) {
            val randomIndex = random.nextInt(numberList.size)
            randomResults.add(numberList[randomIndex])
            numberList.removeAt(randomIndex)
        }

        return randomResults
    }

    /**
     * Returns the completed flag of the session whose sessionId matches offerKey
     * case-insensitively. If several match, the last one wins. Missing inputs or no match give
     * false.
     */
    fun isOfferFlagged(offerKey: String?, listOfOfferSessions: ArrayList<PaymentSession>?): Boolean {
        var value = false
        if (listOfOfferSessions.isNullOrEmpty() || offerKey.isNullOrEmpty()) return value
        for (item in listOfOfferSessions) {
            if (item.sessionId.equals(offerKey, true)) {
                value = try {
                    item.completed
                } catch (e: Exception) {
                    e.printStackTrace()
                    value
                }
            }
        }
        return value
    }

    fun getValueOrNull(key: String?, storedCardMap: HashMap<*, *>?): Any? {
        // Returns null when the map is null or empty, the key is absent, or the key maps to null.
        // Otherwise it returns the stored value.
        return if (storedCardMap.isNullOrEmpty() || storedCardMap?.containsKey(key) == false || storedCardMap[key] == null) null else storedCardMap[key]
    }

    fun getStringOrEmpty(key: String, promo: HashMap<String, Any?>): String {
        // When the value is missing or not a String, the entry is overwritten with "". This
        // changes the caller's map, so a later read finds a String.
        return if (promo[key] is String) promo[key] as String else "".also { promo[key] = it }
    }

    /**
     * Converts the PayU billing cycle to the app's Frequency one to one. Null or any other value
     * gives null.
     */
    fun getBillingCycle(cycle: PayUBillingCycle?): Frequency? = when (cycle) {
        PayUBillingCycle.ADHOC -> Frequency.ADHOC
        PayUBillingCycle.DAILY -> Frequency.DAILY
        PayUBillingCycle.MONTHLY -> Frequency.MONTHLY
        PayUBillingCycle.ONCE -> Frequency.ONCE
        PayUBillingCycle.WEEKLY -> Frequency.WEEKLY
        PayUBillingCycle.YEARLY -> Frequency.YEARLY
        else -> null
    }

    /**
     * Converts the billing limit to the matching date comparison. Null or any other value gives
     * null.
     */
    fun mapBillingLimit(limit: PayuBillingLimit?): DateComparison? = when (limit) {
        PayuBillingLimit.ON -> DateComparison.ON
        PayuBillingLimit.BEFORE -> DateComparison.BEFORE
        PayuBillingLimit.AFTER -> DateComparison.AFTER
        else -> null
    }
}
