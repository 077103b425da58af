// Stand-in for the payment SDK's shared checkout state (renamed package; not rebuilt): the settings and cached
// answers the payment back end reads and writes. Nothing fills it with payment data here.
package config

import apisession.ApiSession
import app.payment.model.PaymentMethodList
import app.payment.model.PaymentResponse
import com.payu.base.models.ApiResponse
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.checkoutpro.layers.PayUbizApiLayer
import com.payu.otpparser.OtpCallback
import org.json.JSONObject

object BuildFlags {
    @JvmField var useZeroCode = false
    @JvmField var nbFormEnabled = false
    @JvmField var quickOptions: ArrayList<PaymentMode>? = null
    @JvmField var apiResponse: PaymentResponse? = null
    @JvmField var paymentOptions: ArrayList<PaymentOption>? = null
    @JvmField var mcpPaymentMethods: PaymentMethodList? = null
    /** Where the OTP reader (app/otp) delivers a read OTP; the payment screen sets it. */
    var otpCallback: OtpCallback? = null
    var moreOptions: ArrayList<PaymentMode>? = null
    var enabledCodes: ArrayList<String>? = null
    var loaded = false
    var count: Int? = null
    var paymentParams: ApiSession? = null

    /** -1: retries are not in use. */
    var retryCount = -1
    var retryOptionsLoaded = false
    var retryParams: Any? = null
    var paymentModes: ArrayList<PaymentMode>? = null
    var retryOptions: ArrayList<PaymentMode>? = null
    var otherRetryOptions: ArrayList<PaymentMode>? = null

    /** The quick option shown for a meal card once its balance is known. */
    @JvmStatic
    fun createPaymentMode(response: PaymentResponse?): PaymentMode = PaymentMode().also { it.type = PaymentType.SODEXO }

    fun storeResponse(apiLayer: PayUbizApiLayer, response: PaymentResponse) {
        apiResponse = response
    }

    fun clearCache(request: PaymentResponse) {
    }

    /** The same modes are offered again. */
    fun getRetryOptions(paymentModes: ArrayList<PaymentMode>?): ArrayList<PaymentMode>? = paymentModes

    /** No other modes are known here. */
    fun getOtherRetryOptions(retryParams: Any?, paymentModes: ArrayList<PaymentMode>?): ArrayList<PaymentMode>? = null

    fun setValidVpaResponse(apiResponse: ApiResponse, response: JSONObject) {
        apiResponse.setStatus(true)
    }
}
