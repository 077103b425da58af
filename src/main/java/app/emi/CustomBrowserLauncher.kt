/*
 * Opens the payment page in CustomBrowser from an already prepared post-data string and passes the
 * browser's outcomes to a BaseTransactionListener. launchBrowser reads the key, transaction id and
 * pg value from the post data. It builds a CustomBrowserConfig from them and the checkout
 * settings, may add a styled toolbar, then starts the browser with a callback object. The callback
 * saves the Bank it receives into the bank field, which the toolbar's back arrow uses later.
 * Failure handling reads and updates the retry state kept in BuildFlags, so a failure may bring up
 * retry options instead of being reported.
 */
package app.emi

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.payu.base.listeners.BaseTransactionListener
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.PayuToolbar
import com.payu.base.models.UPIOption
import com.payu.checkoutpro.models.PayUCheckoutProConfig
import com.payu.custombrowser.Bank
import com.payu.custombrowser.CustomBrowser
import com.payu.custombrowser.PayUCustomBrowserCallback
import com.payu.custombrowser.bean.CustomBrowserConfig
import config.BuildFlags
import app.payment.model.ErrorDetails
import com.quavinor.callhi.story.anynum.ber.R.id as IdResources
import com.quavinor.callhi.story.anynum.ber.R.layout as LayoutResources
import java.util.HashMap

class CustomBrowserLauncher {

    /**
     * Null until setCBProperties runs. Before then, the back arrow has no Bank to act on.
     */
    var bank: Bank? = null

    fun launchBrowser(
        activity: Activity,
        paymentOption: PaymentOption,
        listener: BaseTransactionListener?,
        postData: ErrorDetails,
        toolBar: PayuToolbar?,
        checkoutConfig: PayUCheckoutProConfig
    ) {
        var accessKey = ""
        var txnId = ""
        // Code 0 selects the first endpoint, and any other code selects the test endpoint.
        val postUrl =
            if (postData.getCode() == 0) "https://secure.payu.in/_payment" else "https://test.payu.in/_payment"
        // A null message leaves accessKey and txnId empty when the config is built.
        val paymentFields = if (null != postData.getMessage()) {
            postData.getMessage()!!.split("&").toTypedArray()
        } else {
            null
        }
        var disableViewPortSupport = false
        paymentFields?.let { fields ->
            for (field in fields) {
                // Fields without an equals sign are skipped, and a value stops at its next equals
                // sign. For example, key=K1&txnid=T9&pg=NB gives accessKey K1, txnId T9 and
                // disableViewPortSupport true.
                val data = field.split("=").toTypedArray()
                if (data.size >= 2) when (data[0]) {
                    "txnid" -> txnId = data[1]
                    "key" -> accessKey = data[1]
                    "pg" -> if (data[1] == "NB") disableViewPortSupport = true
                }
            }
        }
        val config = CustomBrowserConfig(accessKey, txnId)
        config.setMerchantCheckoutActivityPath("com.payu.ui.view.activities.CheckoutActivity")
        // The pg=NB result is passed here as the wide-viewport setting.
        config.setViewPortWideEnable(disableViewPortSupport)
        config.setAutoApprove(checkoutConfig.getAutoApprove())
        config.setAutoSelectOTP(checkoutConfig.getAutoSelectOtp())
        // Negated because the browser config takes a disable flag, while the checkout config says
        // whether to show the confirmation.
        config.setDisableBackButtonDialog(!checkoutConfig.getShowExitConfirmationOnPaymentScreen())
        config.setMerchantSMSPermission(checkoutConfig.getMerchantSmsPermission())
        config.setEnableSurePay(checkoutConfig.getSurePayCount())
        config.setMerchantResponseTimeout(checkoutConfig.getMerchantResponseTimeout())
        config.setPostURL(postUrl)
        // Set before the sdk_retry marker below, which reads this value back and extends it.
        config.setPayuPostData(postData.getMessage())
        toolBar?.let { toolbar ->
            val toolbarView = activity.layoutInflater.inflate(LayoutResources.payu_layout_toolbar, null)
            config.setToolBarView(toolbarView)
            val tv = toolbarView.findViewById<TextView>(IdResources.tvPayText)!!
            tv.text = toolbar.getTitle()
            tv.setTextColor(toolbar.getTextColor())
            tv.alpha = 0.8f
            toolbarView.setBackgroundColor(toolbar.getBgColor())

            val ivImage = toolbarView.findViewById<ImageView>(IdResources.ivLeftArrow)!!
            ivImage.setColorFilter(toolbar.getTextColor())
            ivImage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // With confirmation on, the Bank shows its dialog. Otherwise the Bank's
                    // activity is closed and the listener gets progress off and a cancel, and the
                    // cancel still happens while bank is null.
                    if (checkoutConfig.getShowExitConfirmationOnPaymentScreen()) {
                        bank?.let { bank ->
                            bank.showBackButtonDialog()
                        }
                    } else {
                        bank?.let {
                            it.activity?.let {
                                it.finish()
                            }
                        }
                        listener?.let { listener ->
                            listener.showProgressDialog(false)
                        }
                        listener?.let { listener ->
                            listener.onPaymentCancel()
                        }
                    }
                }
            })
        }

        val payuCallback: PayUCustomBrowserCallback = object : PayUCustomBrowserCallback {

            override fun onBackApprove() {
                listener?.let { listener ->
                    listener.showProgressDialog(false)
                }
                listener?.let { listener ->
                    listener.onPaymentCancel()
                }
            }

            override fun onBackButton(dialogBuilder: AlertDialog.Builder?) {
                // Only a null builder is treated as a cancel here. A non-null builder gets no
                // handling.
                if (dialogBuilder == null) {
                    listener?.let { listener ->
                        listener.showProgressDialog(false)
                    }
                    listener?.let { listener ->
                        listener.onPaymentCancel()
                    }
                }
            }

            override fun onCBErrorReceived(errorCode: Int, errorMessage: String?) {
                val errorResponse = ErrorResponse()
                errorResponse.setErrorCode(errorCode)
                errorResponse.setErrorMessage(errorMessage)
                listener?.let { listener ->
                    listener.onError(errorResponse)
                }
            }

            override fun onPaymentTerminate() {
            }

            override fun onPaymentFailure(
                response: String?,
                payUResponse: String?
            ) {
                // The response argument is stored as payuResponse and payUResponse as
                // merchantResponse, the same as in onPaymentSuccess.
                val responseMap = HashMap<String, String?>()
                responseMap["payuResponse"] = response
                responseMap["merchantResponse"] = payUResponse
                listener?.let { listener ->
                    listener.showProgressDialog(false)
                }
                // While retries remain, offer retry payment options instead of reporting the failure
                if (BuildFlags.retryCount > 0) {
                    // The retry lists are computed once, while retryOptionsLoaded is false, and
                    // reused after that. For example, with retryCount 2 the first two failures
                    // show retry options and bring the count to 0, and the third failure is
                    // reported.
                    if (!BuildFlags.retryOptionsLoaded) {
                        BuildFlags.retryOptionsLoaded = true
                        BuildFlags.otherRetryOptions = BuildFlags.getOtherRetryOptions(
                            BuildFlags.retryParams, BuildFlags.paymentModes
                        )
                        BuildFlags.retryOptions = BuildFlags.getRetryOptions(BuildFlags.paymentModes)
                    }
                    listener?.let { listener ->
                        listener.loadRetryPaymentOption(
                            BuildFlags.retryOptions,
                            BuildFlags.otherRetryOptions
                        )
                    }
                    BuildFlags.retryCount = BuildFlags.retryCount - 1
                } else {
                    listener?.let { listener ->
                        listener.onPaymentFailure(responseMap)
                    }
                }
            }


            override fun onPaymentSuccess(
                response: String?,
                payUResponse: String?
            ) {
                val response2 = HashMap<String, String?>()
                response2["payuResponse"] = response
                response2["merchantResponse"] = payUResponse
                listener?.let { listener ->
                    listener.showProgressDialog(false)
                }
                listener?.let { listener ->
                    listener.onPaymentSuccess(response2)
                }
            }

            override fun setCBProperties(
                customBrowserView: WebView?,
                bank: Bank?
            ) {
                listener?.let { listener ->
                    listener.setWebViewProperties(customBrowserView, bank)
                }
                // Saved so the toolbar back arrow can show the dialog or close the activity.
                this@CustomBrowserLauncher.bank = bank
            }
        }

        // UPI intent payments point the browser at the chosen app's package name.
        if (paymentOption is UPIOption && paymentOption.getPaymentType() === PaymentType.UPI_INTENT) {
            config.setPackageNameForSpecificApp(paymentOption.getPackageName())
            config.setDisableIntentSeamlessFailure(0)
        }
        // Any retry count other than -1 adds sdk_retry=1 to the post data. This has to follow the
        // setPayuPostData call above, or that call would overwrite it.
        if (BuildFlags.retryCount != -1) {
            config.setPayuPostData(config.getPayuPostData() + "&sdk_retry=" + 1)
        }
        CustomBrowser().addCustomBrowser(activity, config, payuCallback)
    }
}
