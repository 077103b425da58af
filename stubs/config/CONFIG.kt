// Stand-in for the payment SDK's merchant configuration (renamed package; not rebuilt): the lists and flags the
// payment helpers read. Nothing fills them here.
package config

import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PaymentOption

object CONFIG {
    var isRevampedFlow = false
    var activePaymentRules: ArrayList<HashMap<String, String>>? = null
    var emiOptions: ArrayList<PaymentOption>? = null
    var keyList: ArrayList<String>? = null
    var offerEligibility: ArrayList<PayUOfferDetails>? = null
}
