/*
 * Loads checkout details and, when eligible, stores them and starts the follow-up fetches. The
 * hash from the generated map drives callApi. On code 0, callApi passes the result through config
 * to AsyncEligibilityTask, giving it this task as the ResultCallback. onResult then checks the
 * bank status. A failed API call does not report an error; it hides progress and delivers the
 * quick and more options held in BuildFlags instead.
 */
package app.eligibility

import android.text.TextUtils
import apicall.ApiCall
import apisession.ApiSession
import app.payment.net.AsyncEligibilityTask
import app.callback.ResultCallback
import app.payment.model.ApiParams
import app.payment.model.PaymentResponse
import com.payu.base.listeners.OnFetchPaymentOptionsListener
import com.payu.base.models.ErrorResponse
import com.payu.checkoutpro.layers.PayUbizApiLayer
import config.BuildFlags
import java.util.HashMap

class CheckoutDetailsTask(
    val request: PaymentResponse,
    val apiLayer: PayUbizApiLayer,
    apiSession: ApiSession,
    val userCredentials: String,
    listener: Any?
) : HashedApiCall(apiSession, listener), ResultCallback {

    val paymentOptionsListener: OnFetchPaymentOptionsListener = listener as OnFetchPaymentOptionsListener

    public override fun getApiName(): String {
        return "get_checkout_details"
    }

    public override fun onHashGenerated(generatedHashMap: HashMap<String, String?>) {
        val hash = generatedHashMap["get_checkout_details"]
        // A missing or empty hash skips the request with no callback.
        if (!TextUtils.isEmpty(hash))
            callApi(hash!!)
    }

    override fun callApi(hash: String) {
        val apiParams = ApiParams()
        apiParams.key = session.key
        apiParams.command = "get_checkout_details"
        apiParams.userCredentials = userCredentials
        apiParams.hash = hash
        val apiCall = ApiCall(apiParams)
        val response = apiCall.call()
        if (response.code == 0)
            AsyncEligibilityTask(this).execute(
                config.also { it.message = response.result }
            )
        else {
            val errorResponse = ErrorResponse()
            errorResponse.errorMessage = response.result
            paymentOptionsListener.showProgressDialog(false)
            with(BuildFlags) {
                // The false flag goes with the fallback quick options taken from BuildFlags.
                paymentOptionsListener.onQuickOptionsFetched(quickOptions, false)
                paymentOptionsListener.onMoreOptionsFetched(moreOptions)
            }
        }
    }

    override fun onResult(response: PaymentResponse?) {
        // Only a bankConfig status equal to SUCCESS, ignoring case, counts as success. A null
        // response or status makes equals false, so the error branch runs with null message and
        // code.
        if (response?.bankConfig?.status.equals("SUCCESS", true)) {
            BuildFlags.run {
                enabledCodes = response?.enabledCodes
                // The non-null assertion cannot fail here, because a matching status implies
                // response is non-null.
                storeResponse(apiLayer, response!!)
                clearCache(request)
                // The response is stored and the cache for request cleared first; then loaded and
                // count are reset before the offer and balance fetches start.
                loaded = false
                count = response.retryConfig?.count
                apiLayer.fetchStoredCardsOffers(request, paymentOptionsListener)
                apiLayer.checkBalanceForSodexoApiObject(response, paymentOptionsListener)
            }
        } else {
            val errorResponse = ErrorResponse()
            errorResponse.errorMessage = response?.bankConfig?.result
            errorResponse.errorCode = response?.bankConfig?.code
            paymentOptionsListener.showProgressDialog(false)
            paymentOptionsListener.onError(errorResponse)
        }
    }
}
