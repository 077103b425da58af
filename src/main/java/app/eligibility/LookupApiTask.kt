/*
 * Builds and sends an MCP lookup request. callApi marks the lookup as in progress on apiLayer. It
 * takes the payment amount from the global SdkUiInitializer layer, adds the card's additional
 * charge and signs the request with the generated hash. The JSON goes into config.message for
 * McpLookupTask. Any exception while building or starting it resets the MCP flags, hides progress
 * and reports the exception message to the lookup listener.
 */
package app.eligibility

import android.text.TextUtils
import apisession.ApiSession
import app.payment.net.McpLookupTask
import app.payment.model.PaymentInitRequest
import com.payu.base.listeners.BaseTransactionListener
import com.payu.base.listeners.OnLookupApiListener
import com.payu.base.models.CardOption
import com.payu.base.models.ErrorResponse
import com.payu.checkoutpro.layers.PayUbizApiLayer
import com.payu.ui.SdkUiInitializer
import java.util.HashMap

class LookupApiTask(
    apiSession: ApiSession,
    @JvmField val transactionListener: BaseTransactionListener?,
    @JvmField val apiLayer: PayUbizApiLayer,
    val userCredentials: String,
    val cardOption: CardOption,
    val cardToken: String,
    listener: Any?
) : HashedApiCall(apiSession, listener) {

    /**
     * The currency is fixed; it is not taken from the payment params.
     */
    val currency: String = "INR"

    @JvmField var lookupListener: OnLookupApiListener = listener as OnLookupApiListener

    override fun getApiName(): String {
        return "lookup_api_hash"
    }

    override fun onHashGenerated(generatedHashMap: HashMap<String, String?>) {
        val hash = generatedHashMap["lookup_api_hash"]
        // Without a hash, no lookup starts and setLookupApiInProgress is not called.
        if (!TextUtils.isEmpty(hash))
            callApi(hash!!)
    }

    override fun callApi(hash: String) {
        apiLayer.setLookupApiInProgress(true)
        var amountDouble: Double? = null
        // The amount comes from SdkUiInitializer.apiLayer, not the apiLayer passed in. An absent
        // or non-numeric amount leaves amountDouble null.
        SdkUiInitializer.apiLayer?.payUPaymentParams?.let { payUPaymentParams ->
            payUPaymentParams.amount?.let { amount ->
                amountDouble = amount.toDoubleOrNull()
            }
        }
        amountDouble?.let { amount ->
            val discount = cardOption.cardBinInfo?.additionalCharge ?: 0.0
            // This adds additionalCharge, defaulting to 0.0: an amount of "100" with a charge of
            // 2.5 gives 102.5. The step is skipped when amountDouble is null.
            amountDouble = amount + discount
        }
        try {
            val lookupApiJson = PaymentInitRequest(PaymentInitRequest.Builder().apply {
                amount = amountDouble.toString()
                currency = this@LookupApiTask.currency
                // The card token goes in merchantAccessKey and the user credentials in
                // merchantOrderId.
                merchantAccessKey = cardToken
                merchantOrderId = userCredentials
                productType = PaymentInitRequest.ProductType.MCP
                signature = hash
            }).toJson()
            config.message = lookupApiJson
            McpLookupTask(this).execute(config)
        } catch (e: Exception) {
            // Runs before the listener is told, so the layer's MCP state is reset before the error
            // is reported.
            apiLayer.resetMcpFlags()
            val errorResponse = ErrorResponse()
            errorResponse.errorMessage = e.message
            transactionListener?.showProgressDialog(false)
            lookupListener.onError(errorResponse)
        }
    }
}
