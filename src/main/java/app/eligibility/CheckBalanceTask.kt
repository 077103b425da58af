/*
 * Requests a balance check with the check_balance hash taken from the generated map. On response
 * code 0, it stores the result and a retries value on the shared config and runs CardBalanceTask.
 * Any other code hides the progress dialog and sends the result text to the options listener as an
 * error.
 */
package app.eligibility

import android.text.TextUtils
import apicall.ApiCall
import apisession.ApiSession
import app.payment.net.CardBalanceTask
import app.payment.model.ApiParams
import com.payu.base.listeners.OnFetchPaymentOptionsListener
import com.payu.base.models.ErrorResponse
import java.util.HashMap

class CheckBalanceTask(
    apiSession: ApiSession,
    listener: Any?,
    val userCredentials: String
) : HashedApiCall(apiSession, listener) {

    /**
     * Throws at construction unless the listener is an OnFetchPaymentOptionsListener.
     */
    val paymentOptionsListener: OnFetchPaymentOptionsListener = listener as OnFetchPaymentOptionsListener

    public override fun getApiName(): String {
        return "check_balance"
    }

    public override fun onHashGenerated(generatedHashMap: HashMap<String, String?>) {
        val hash = generatedHashMap.get("check_balance")
        // A missing or empty hash ends the flow silently.
        if (!TextUtils.isEmpty(hash)) callApi(hash!!)
    }

    override fun callApi(hash: String) {
        val apiParams = ApiParams()
        apiParams.key = session.key
        apiParams.command = "check_balance"
        apiParams.userCredentials = userCredentials
        apiParams.hash = hash
        val apiCall = ApiCall(apiParams)
        val response = apiCall.call()
        if (response.code == 0) {
            config.message = response.result
            // config is changed in place, so message and retries stay on that object after this
            // call.
            config.retries = 8000
            CardBalanceTask(this).execute(config)
        } else {
            val errorResponse = ErrorResponse()
            errorResponse.errorMessage = response.result
            paymentOptionsListener.showProgressDialog(false)
            paymentOptionsListener.onError(errorResponse)
        }
    }
}
