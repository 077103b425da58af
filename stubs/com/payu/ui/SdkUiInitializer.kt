// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): holder of the API layer the payment screens use.
// Nothing here sets it: no payment screen is built.
package com.payu.ui

import com.payu.base.models.BaseApiLayer

object SdkUiInitializer {
    var apiLayer: BaseApiLayer? = null
}
