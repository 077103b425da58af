// Stand-in for the payment SDK's API layer (PayU CheckoutPro, not rebuilt): the members the payment back end calls.
// It makes no payment and fetches nothing. The SDK-internal flags keep their SDK-internal JVM names for the Java
// callers (the "$payu_checkout_pro_release" suffix of Kotlin internal members).
package com.payu.checkoutpro.layers

import android.content.Context
import apisession.ApiSession
import app.payment.model.PaymentResponse
import com.payu.base.listeners.OnCardBinInfoListener
import com.payu.base.listeners.OnCheckOfferDetailsListener
import com.payu.base.listeners.OnDeleteSavedOptionListener
import com.payu.base.listeners.OnEmiDetailsListener
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.listeners.OnFetchPaymentOptionsListener
import com.payu.base.listeners.OnLookupApiListener
import com.payu.base.listeners.VerifyServiceListener
import com.payu.base.models.BaseApiLayer
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PayuToolbar
import com.payu.base.models.SavedCardOption
import com.payu.checkoutpro.models.PayUCheckoutProConfig

class PayUbizApiLayer : BaseApiLayer() {
    lateinit var context: Context
    lateinit var payUCheckoutProConfig: PayUCheckoutProConfig
    lateinit var payuBizparams: ApiSession

    private var lookupApiInProgress = false
    /**
     * makePayment is empty here, so nothing sets makePaymentCalled or stores a model and toolbar.
     * isMakePaymentCalled therefore always gives false and both MCP getters give null, and
     * resetMcpFlags only puts them back to those values. The other three flags are written by
     * their setters but never read in this stub.
     */
    private var makePaymentCalled = false
    private var mcpPaymentModel: PaymentModel? = null
    private var mcpToolbar: PayuToolbar? = null
    private var emiDetailsApiInProgress = false
    private var eligibleBinsApiResponseReceived = false

    @JvmName("setLookupApiInProgress\$payu_checkout_pro_release")
    fun setLookupApiInProgress(inProgress: Boolean) {
        lookupApiInProgress = inProgress
    }

    @JvmName("isMakePaymentCalled\$payu_checkout_pro_release")
    fun isMakePaymentCalled(): Boolean = makePaymentCalled

    @JvmName("getMcpPaymentModel\$payu_checkout_pro_release")
    fun getMcpPaymentModel(): PaymentModel? = mcpPaymentModel

    @JvmName("getMcpToolbar\$payu_checkout_pro_release")
    fun getMcpToolbar(): PayuToolbar? = mcpToolbar

    @JvmName("setEmiDetailsApiInProgress\$payu_checkout_pro_release")
    fun setEmiDetailsApiInProgress(inProgress: Boolean) {
        emiDetailsApiInProgress = inProgress
    }

    @JvmName("setEligibleBinsApiResponseReceived\$payu_checkout_pro_release")
    fun setEligibleBinsApiResponseReceived(received: Boolean) {
        eligibleBinsApiResponseReceived = received
    }

    fun resetMcpFlags() {
        lookupApiInProgress = false
        makePaymentCalled = false
        mcpPaymentModel = null
        mcpToolbar = null
    }

    /** No payment is made. */
    override fun makePayment(paymentModel: PaymentModel?, toolbar: PayuToolbar?) {
    }

    /** The calls below fetch nothing and never call back. */
    override fun getCardBinInfo(cardBin: String?, listener: OnCardBinInfoListener?) {
    }

    override fun checkOfferDetails(paymentOption: PaymentOption?, listener: OnCheckOfferDetailsListener?) {
    }

    override fun callLookupApi(paymentOption: PaymentOption?, listener: OnLookupApiListener?) {
    }

    override fun getImageForPaymentOption(imageParam: ImageParam?, listener: OnFetchImageListener?) {
    }

    override fun verifyEligibilityAPI(paymentOption: PaymentOption?, listener: VerifyServiceListener?) {
    }

    override fun emiDetails(listener: OnEmiDetailsListener?) {
    }

    override fun getBalanceFromSodexo(listener: OnFetchPaymentOptionsListener?) {
    }

    override fun deleteSavedOption(savedCardOption: SavedCardOption?, listener: OnDeleteSavedOptionListener?) {
    }

    /** Fetches nothing. */
    fun fetchStoredCardsOffers(request: PaymentResponse, listener: OnFetchPaymentOptionsListener) {
    }

    /** Fetches nothing. */
    fun checkBalanceForSodexoApiObject(response: PaymentResponse, listener: OnFetchPaymentOptionsListener) {
    }
}
