/*
 * Checks whether a chosen payment option can be used, and picks its path from the payment type.
 * EMI options go through a checkout-details request and an async task. UPI addresses are validated
 * through the Upi SDK, and wallets go through the OlaMoney availability check. onHashGenerated
 * looks up the hash under the same command string that getApiName returns, then passes it to
 * callApi. EMI and UPI outcomes reach the VerifyServiceListener as an ApiResponse holding either a
 * payment option list or a false status with an error message. callApi fills the eligibleOptions
 * field before emiCallback reads it, so the EMI request has to come first.
 */
package app.eligibility

import android.app.Activity
import apicall.ApiCall
import app.payment.net.AsyncEligibilityTask
import app.callback.ResultCallback
import com.payu.base.listeners.VerifyServiceListener
import com.payu.base.models.ApiResponse
import com.payu.base.models.EMIOption
import com.payu.base.models.EmiType
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.base.models.WalletOption
import com.payu.checkoutpro.layers.PayUbizApiLayer
import com.payu.olamoney.OlaMoney
import com.payu.olamoney.callbacks.OlaMoneyCallback
import com.payu.olamoney.utils.PayUOlaMoneyParams
import com.payu.upisdk.Upi
import com.payu.upisdk.callbacks.PayUUPICallback
import config.BuildFlags
import app.emi.PaymentHelper
import org.json.JSONException as JsonException
import org.json.JSONObject as JsonObject
import app.payment.model.ApiParams
import app.payment.model.PaymentResponse
import com.quavinor.callhi.story.anynum.ber.R.string as StringResources
import java.util.HashMap

/**
 * credential is sent as var1 of the EMI request. The type of paymentOption decides both the
 * command and the branch that callApi takes.
 */
class PaymentEligibilityChecker internal constructor(
    val paymentOption: PaymentOption,
    val payuBizApiLayer: PayUbizApiLayer,
    val credential: String,
    listener: Any?
) : HashedApiCall(
    payuBizApiLayer.payuBizparams, listener
) {

    /**
     * Starts null and has to be assigned before callApi for the wallet and UPI branches, because
     * both hand it to their SDK calls.
     */
    var activity: Activity? = null
    /**
     * Candidate EMI bank options, stored by callApi. emiCallback reads this field but checks the
     * type of its first entry only.
     */
    var eligibleOptions: ArrayList<PaymentOption>? = null
    var listener: VerifyServiceListener? = null
    /**
     * Set once in init and returned by getApiName. It stays null for any payment type other than
     * EMI, WALLET or UPI, and for those types callApi takes no branch.
     */
    var command: String? = null

    init {
        // The cast needs a non-null VerifyServiceListener, so any other argument makes
        // construction throw.
        this.listener = listener as VerifyServiceListener
        when (paymentOption.paymentType) {
            PaymentType.EMI -> command = "get_checkout_details"
            PaymentType.WALLET -> command = "get_eligible_payment_options"
            PaymentType.UPI -> command = "validateVPA"
            else -> {
            }
        }
    }

    /**
     * Chooses the request from the payment type, and each branch puts the received hash into its
     * own request.
     */
    override fun callApi(hash: String) {
        when (paymentOption.paymentType) {
            PaymentType.EMI -> {
                val emiOption = paymentOption as EMIOption
                // Stored before the network call so that emiCallback can filter these same options
                // when the async task returns.
                eligibleOptions = PaymentHelper.getEmiBankOptions(emiOption)
                val apiParams = ApiParams()
                apiParams.setKey(session.getKey())
                apiParams.setDefaultCommand()
                apiParams.setVar1(credential)
                apiParams.setHash(hash)
                val postData = ApiCall(apiParams).getResponse()
                // Only code 0 moves on to the async task. Any other code reports the not-eligible
                // message at once, and no task starts.
                if (postData.getCode() == 0) {
                    // The result is placed on config, which is the object the async task is given.
                    config.setMessage(postData.getResult())
                    val emistaskListener = AsyncEligibilityTask(emiCallback)
                    emistaskListener.execute(config)
                } else {
                    val message =
                        payuBizApiLayer.context.getString(StringResources.payu_emi_not_eligible_error)
                    val listener = this@PaymentEligibilityChecker.listener
                    if (null != listener) {
                        val response = ApiResponse()
                        response.setStatus(false)
                        response.setErrorMessage(message)
                        listener.eligibilityDetails(response)
                    }
                }
            }
            PaymentType.WALLET -> {
                command = "get_eligible_payment_options"
                val walletOption = paymentOption as WalletOption
                val olaMoney = OlaMoney()
                val payUOlaMoneyParams = PayUOlaMoneyParams()
                // The mobile number comes from the wallet option. Name, transaction id, key and
                // amount come from session.
                payUOlaMoneyParams.setMobile(walletOption.getPhoneNumber())
                payUOlaMoneyParams.setFirstName(session.getFirstName())
                payUOlaMoneyParams.setTxnId(session.getTxnId())
                payUOlaMoneyParams.setMerchantKey(session.getKey())
                payUOlaMoneyParams.setHash(hash)
                payUOlaMoneyParams.setAmount(session.getAmount())
                olaMoney.checkForPaymentAvailability(
                    activity, OlaMoneyCallbackStub(), payUOlaMoneyParams
                )
            }
            PaymentType.UPI -> {
                val upIOption = paymentOption as UPIOption
                // Post data is key, then var1 holding the VPA, then var2 holding a one-entry JSON
                // object, then the command and the hash. The command name has to match the one
                // upiCallback checks, or the reply is ignored.
                Upi.getInstance()
                    .getCommandResponse(
                        activity,
                        StringBuilder().append("key=").append(session.getKey())
                            .append("&var1=").append(upIOption.getVpa()).append("&var2=")
                            .append(JsonObject(mapOf("validateautopayvpa" to "1")))
                            .append("&command=validateVPA&").append("hash=").append(hash).toString(),
                        upiCallback
                    )
            }
            else -> {
            }
        }
    }

    val upiCallback: PayUUPICallback = object : PayUUPICallback {
        override fun onCommandResponse(response: String?, command: String?) {
            // Replies for any other command are ignored, so listener hears nothing for them. A
            // validateVPA reply produces one eligibilityDetails call whenever listener is set.
            if ("validateVPA" == command) {
                var apiResponse = ApiResponse()
                if (response!!.isNotEmpty()) {
                    try {
                        val responseObject = JsonObject(response)
                        if (responseObject.has("status") && responseObject.getString("status")
                                .equals("success", true)
                        ) {
                            // The autopay check applies only when BuildFlags has siParams, both
                            // flags are present and isVPAValid is 1. For example, a success status
                            // with isVPAValid 1 and isAutoPayVPAValid 0 gives the autopay error.
                            // The same reply without isAutoPayVPAValid falls through to the next
                            // branch and counts as valid.
                            if (responseObject.has("isVPAValid") && null != BuildFlags.paymentParams?.siParams && responseObject.has(
                                    "isAutoPayVPAValid"
                                ) && responseObject.getInt("isVPAValid") == 1
                            ) {
                                if (responseObject.getInt("isAutoPayVPAValid") == 1) {
                                    BuildFlags.setValidVpaResponse(apiResponse, responseObject)
                                } else {
                                    apiResponse.setStatus(false)
                                    apiResponse.setErrorMessage("Auto Pay is not supported on this VPA")
                                }
                            } else if (responseObject.has("isVPAValid") && responseObject.getInt(
                                    "isVPAValid"
                                ) == 1
                            ) {
                                BuildFlags.setValidVpaResponse(apiResponse, responseObject)
                            } else {
                                apiResponse.setStatus(false)
                                apiResponse.setErrorMessage("Invalid VPA")
                            }
                        } else {
                            apiResponse.setStatus(false)
                            apiResponse.setErrorMessage("Invalid VPA")
                        }
                    } catch (jse: JsonException) {
                        // Malformed JSON, or a flag that is not an integer, makes the getString or
                        // getInt call throw, and the VPA is then reported invalid.
                        apiResponse.setStatus(false)
                        apiResponse.setErrorMessage("Invalid VPA")
                    }
                } else {
                    apiResponse.setStatus(false)
                    apiResponse.setErrorMessage("Invalid VPA")
                }
                val listener = this@PaymentEligibilityChecker.listener
                if (null != listener) {
                    listener.eligibilityDetails(apiResponse)
                }
            }
        }
    }

    /**
     * Filters the EMI options stored by callApi using the async task's result. A null response, a
     * null bank config or any status other than SUCCESS (case ignored) reports the not-eligible
     * message.
     */
    val emiCallback: ResultCallback = object : ResultCallback {
        override fun onResult(paymentResponse: PaymentResponse?) {
            // This local hides the field of the same name. It stays null unless the first option
            // is a CARD EMI and the response has wallet options, and a null here leads to the
            // not-eligible message.
            var eligibleOptions: ArrayList<PaymentOption>? = null
            if (paymentResponse?.bankConfig?.getStatus().equals("SUCCESS", true)) {
                val options = this@PaymentEligibilityChecker.eligibleOptions
                if (paymentResponse != null) {
                    // Only the first option's payment type and EMI type decide whether filtering
                    // happens; the other entries are not checked.
                    val option = options?.get(0)
                    when (option?.paymentType) {
                        PaymentType.EMI -> {
                            val op = option as EMIOption
                            when (op.emiType) {
                                EmiType.CARD -> {
                                    if (paymentResponse.hasWalletOptions()) {
                                        val walletOptions = paymentResponse.walletOptions
                                        if (null == walletOptions || walletOptions.isEmpty()) {
                                            // With no wallet entries, the stored options pass
                                            // through unchanged.
                                            eligibleOptions = options
                                        } else {
                                            eligibleOptions = ArrayList()
                                            // Each stored option's bankCode is read from its
                                            // otherParams. A copy is kept for each wallet entry
                                            // that has an outlet with the same code, ignoring
                                            // case. For example, options with bankCode abc and
                                            // xyz, checked against one wallet whose only outlet is
                                            // ABC and eligible, give one copy of the abc option
                                            // marked eligible, and xyz is dropped.
                                            for (eliData in options!!) {
                                                val otherParams =
                                                    eliData.getOtherParams() as? HashMap<String?, String?>
                                                val bankCode =
                                                    PaymentHelper.getValueOrNull(
                                                        "bankCode", otherParams
                                                    ) as String?
                                                for (wData in walletOptions) {
                                                    val outlets = wData.outlets
                                                    if (null == outlets || outlets.isEmpty()) {
                                                        continue
                                                    }
                                                    for (outlet in outlets) {
                                                        // Copies the EMI option with the eligibility reported for its bank
                                                        if (bankCode.equals(outlet.bankCode, true)) {
                                                            val op =
                                                                eliData as EMIOption
                                                            val emiOption = EMIOption()
                                                            emiOption.setBankName(op.getBankName())
                                                            emiOption.setBankShortName(op.getBankShortName())
                                                            emiOption.setPaymentType(op.getPaymentType())
                                                            emiOption.setMonths(op.getMonths())
                                                            emiOption.setMinimumTxnAmount(op.getMinimumTxnAmount())
                                                            emiOption.setSupportedBins(op.getSupportedBins())
                                                            emiOption.setEmiType(op.getEmiType())
                                                            emiOption.setEmiValue(op.getEmiValue())
                                                            emiOption.setInterestRate(op.getInterestRate())
                                                            emiOption.setInterestCharged(op.getInterestCharged())
                                                            emiOption.setPhoneNumber(op.getPhoneNumber())
                                                            emiOption.setEligible(outlet.eligible)
                                                            emiOption.setAdditionalCharge(op.getAdditionalCharge())
                                                            emiOption.setGst(op.getGst())
                                                            emiOption.setOtherParams(op.getOtherParams())
                                                            eligibleOptions.add(emiOption)
                                                            // This leaves only the outlet loop, so an option
                                                            // matched by two wallet entries is added twice.
                                                            break
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
                // An empty result, for example when no bank code matched, is reported as not
                // eligible, the same as a failed status.
                if (eligibleOptions != null && eligibleOptions.isNotEmpty()) {
                    val listener = this@PaymentEligibilityChecker.listener
                    if (null != listener) {
                        val eligibilityResponse = ApiResponse()
                        eligibilityResponse.setPaymentOptionList(eligibleOptions)
                        listener.eligibilityDetails(eligibilityResponse)
                    }
                } else {
                    val message =
                        payuBizApiLayer.context.getString(StringResources.payu_emi_not_eligible_error)
                    val listener = this@PaymentEligibilityChecker.listener
                    if (null != listener) {
                        val response = ApiResponse()
                        response.setStatus(false)
                        response.setErrorMessage(message)
                        listener.eligibilityDetails(response)
                    }
                }
            } else {
                val message = payuBizApiLayer.context.getString(
                    StringResources.payu_emi_not_eligible_error
                )
                val listener = this@PaymentEligibilityChecker.listener
                if (null != listener) {
                    val response = ApiResponse()
                    response.setStatus(false)
                    response.setErrorMessage(message)
                    listener.eligibilityDetails(response)
                }
            }
        }

    }

    /**
     * Returns the command set in init. onHashGenerated reads its hash map with this same key.
     */
    override fun getApiName(): String? {
        return command
    }

    override fun onHashGenerated(hashData: HashMap<String, String>) {
        // A missing entry becomes the text null instead of throwing, so callApi still runs.
        val hash = hashData[command].toString()
        callApi(hash)
    }

    /**
     * Overrides nothing. It is the callback handed to the wallet availability check, and no code
     * in this class passes a wallet result on to listener.
     */
    class OlaMoneyCallbackStub : OlaMoneyCallback

}
