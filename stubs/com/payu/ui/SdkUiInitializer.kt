// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): holder of the API layer and of the merchant listeners
// the payment screens use. Nothing here sets them: no payment screen is built.
package com.payu.ui

import com.payu.base.listeners.HashGenerationListener
import com.payu.base.models.BaseApiLayer
import com.payu.ui.model.listeners.PayUCheckoutProListener

object SdkUiInitializer {
    var apiLayer: BaseApiLayer? = null
    var checkoutProListener: PayUCheckoutProListener? = null
    var baseHashGenerationListener: HashGenerationListener? = null
}
