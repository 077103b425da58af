/*
 * Fetches the payment-related details used by the mobile SDK. The progress dialog appears as soon
 * as the task is constructed. The generated hash leads to callApi, which sends the session key and
 * credentials. Code 0 hands the result through config to PaymentDetailsTaskRunner. A missing hash
 * or a nonzero code instead hides the dialog and reports an ErrorResponse to the listener.
 */
package app.eligibility

import android.text.TextUtils
import apicall.ApiCall
import apisession.ApiSession
import app.payment.net.PaymentDetailsTaskRunner
import app.payment.model.ApiParams
import com.payu.base.listeners.OnFetchPaymentOptionsListener
import com.payu.base.models.ErrorResponse
import com.payu.checkoutpro.layers.PayUbizApiLayer
import java.util.HashMap

/**
 * Task to fetch payment related details from the payment server.
 */
class PaymentDetailsTask(
    apiSession: ApiSession,
    paymentOptionsListener: Any?,
    var apiLayer: PayUbizApiLayer
) : HashedApiCall(apiSession, paymentOptionsListener) {
    /**
     * Declared nullable, but init always assigns it from the cast listener.
     */
    var listener: OnFetchPaymentOptionsListener? = null

    init {
        // Throws if the listener is null or not an OnFetchPaymentOptionsListener, before any
        // dialog is shown.
        val optionsListener = paymentOptionsListener as OnFetchPaymentOptionsListener
        listener = optionsListener
        optionsListener.showProgressDialog(true)
    }

    /**
     * This name is also the map key read in onHashGenerated and the command sent in callApi.
     */
    override fun getApiName(): String {
        return "payment_related_details_for_mobile_sdk"

    }

    /**
     * Executes PaymentDetailsTaskRunner in an AsyncTask
     *
     * @param generatedHashMap hash map of generated hashes
     * @see PaymentDetailsTaskRunner
     */
    override fun onHashGenerated(generatedHashMap: HashMap<String, String?>) {
        val hash = generatedHashMap["payment_related_details_for_mobile_sdk"]
        // With a missing or empty hash the progress dialog shown in init is hidden and the
        // listener gets an error.
        if (!TextUtils.isEmpty(hash))
            callApi(hash!!)
        else {
            val errorResponse = ErrorResponse()
            errorResponse.errorMessage = "Hash for payment_related_details_for_mobile_sdk is missing"
            listener?.showProgressDialog(false)
            listener?.onError(errorResponse)
        }
    }

    override fun callApi(hash: String) {
        // Shows the dialog again, since callApi can be reached after init's dialog has been hidden
        // elsewhere.
        listener?.showProgressDialog(true)
        val apiParams = ApiParams()
        apiParams.key = session.key
        apiParams.command = "payment_related_details_for_mobile_sdk"
        // Sends the literal "default" when the session has no user credentials.
        apiParams.userCredentials = session.userCredentials ?: "default"
        apiParams.hash = hash
        val apiCall = ApiCall(apiParams)
        val response = apiCall.call()
        if (response.code == 0) {
            config.message = response.result
            // The dialog stays up on success; only the failure branches below hide it.
            PaymentDetailsTaskRunner(this).execute(config)
        } else {
            val errorResponse = ErrorResponse()
            errorResponse.errorMessage = response.result
            listener?.showProgressDialog(false)
            listener?.onError(errorResponse)
        }
    }
}
