/*
 * Fetches card BIN information in two steps. The HashedApiCall base hands over a map of generated
 * hashes, and onHashGenerated picks the getBinInfo entry and passes it to callApi. callApi builds
 * the request from the session's key and card BIN and runs it. Code 0 forwards the result through
 * the shared config to the network task; any other code becomes an ErrorResponse for the listener.
 */
package app.eligibility

import android.content.Context
import android.text.TextUtils
import apicall.ApiCall
import apisession.ApiSession
import app.payment.model.ApiParams
import com.payu.base.listeners.OnCardBinInfoListener
import com.payu.base.models.ErrorResponse
import java.util.HashMap

/**
 * The type Get card bin status task.
 */
class CardBinInfoTask(
    val context: Context,
    apiSession: ApiSession,
    binInfoListener: Any?,
    var extended: Boolean
) : HashedApiCall(apiSession, binInfoListener) {

    /**
     * Construction throws if the listener is null or not an OnCardBinInfoListener.
     */
    var listener: OnCardBinInfoListener = binInfoListener as OnCardBinInfoListener

    /**
     * The same string keys the hash lookup in onHashGenerated and is sent as the command.
     */
    override fun getApiName(): String {
        return "getBinInfo"
    }

    public override fun onHashGenerated(generatedHashMap: HashMap<String, String?>) {
        val hash = generatedHashMap["getBinInfo"]
        // With a missing or empty hash, no request is made and the listener is not called.
        if (!TextUtils.isEmpty(hash))
            callApi(hash!!)
    }

    override fun callApi(hash: String) {
        val apiParams = ApiParams()
        apiParams.key = session.key
        apiParams.command = "getBinInfo"
        apiParams.userCredentials = "1"
        apiParams.cardBin = session.cardBin
        // The extended parameter is set only when the flag is true; otherwise it is left unset.
        if (extended) {
            apiParams.extended = "1"
        }
        apiParams.hash = hash
        val apiCall = ApiCall(apiParams)
        val response = apiCall.call()

        if (response.code == 0) {
            config.message = response.result
            // Fully qualified because app.payment.net.CardBinInfoTask is a different class that shares
            // this one's simple name.
            app.payment.net.CardBinInfoTask(this).execute(config)
        } else {
            val errorResponse = ErrorResponse()
            errorResponse.errorMessage = response.result
            listener.onError(errorResponse)
        }
    }
}
