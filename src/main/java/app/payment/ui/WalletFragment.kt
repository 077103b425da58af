/*
 * Shows a phone-number or VPA entry screen for one wallet or UPI payment option and starts the
 * payment from it. The PaymentModel comes from the fragment arguments in onCreate and is passed to
 * the view model factory, so onCreate must run before onCreateView. onCreateView builds a
 * fragment-scoped UpiWalletViewModel and binds its LiveData to the views. Clicks, focus changes
 * and credential-picker results flow back into that view model, and the pay button hands the typed
 * value to SdkUiInitializer.apiLayer. When the device is offline, both the verify and pay actions
 * show a snackbar and register a connectivity receiver instead of acting.
 */
package app.payment.ui

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.SystemClock
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.credentials.Credential
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.base.models.WalletOption
import com.payu.ui.SdkUiInitializer

import org.json.JSONObject as JsonObject
import ads.client.AdViewModelFactory
import payment.PayUAnalyticsTracker as AnalyticsTracker
import com.quavinor.callhi.story.anynum.ber.R
import network.ConnectivityMonitor
import app.ui.util.PayuUiUtils as UiUtils
import app.checkout2.CheckoutViewModel
import app.checkout2.UpiWalletViewModel

/**
 * The fragment is its own click and focus listener, so taps on the verify text and the pay button
 * and focus changes on etPhone all reach onClick and onFocusChange, which tell them apart by view
 * id.
 */
class WalletFragment : Fragment(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * onActivityResult only handles results that carry this request code and ignores every other
     * code.
     */
    @JvmField val REQ_CODE = 1000


    /**
     * All view fields stay null until onCreateView assigns them, which is why every use below is
     * null-safe.
     */
    @JvmField var walletNameText: TextView? = null
    @JvmField var phoneNumberLabel: TextView? = null
    @JvmField var verifyNumberText: TextView? = null
    @JvmField var verifiedText: TextView? = null
    private var footerWalletNameText: TextView? = null
    @JvmField var payButton: Button? = null
    private var footerLayout: LinearLayout? = null
    @JvmField var phoneNumberLayout: RelativeLayout? = null
    @JvmField var walletIcon: ImageView? = null
    @JvmField var phoneEditText: EditText? = null
    private var verifyProgressBar: ProgressBar? = null
    @JvmField var verifiedIcon: ImageView? = null
    /**
     * This stays null if the activity was finishing or destroyed when onCreateView ran; every
     * observer and action then quietly does nothing.
     */
    @JvmField var viewModel: UpiWalletViewModel? = null
    /**
     * Holds the elapsedRealtime, in milliseconds, of the last pay click that got through. It
     * starts at 0, so a first click passes once the device has been up more than a second.
     */
    private var lastClickTime = 0L

    /**
     * Taken from the arguments; it feeds the charge update, the view model extras and the
     * analytics event type.
     */
    private var paymentModel: PaymentModel? = null

    private var summaryTitleText: TextView? = null
    private var summaryTitleLayout: RelativeLayout? = null
    private var consentText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            paymentModel = arguments?.getParcelable("paymentModel")
        }
    }

    /**
     * Any result for REQ_CODE first clears isInitialized. A cancel or a missing Intent leaves
     * phone state and removes the highlight. A credential with an empty id changes nothing more.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_CODE) {
            viewModel?.isInitialized = false
            if (resultCode != Activity.RESULT_OK || data == null) {
                viewModel?.run {
                    isPhoneState = false
                    isHighlighted.value = false
                }
                return
            }
            val credential: Credential? = data.getParcelableExtra(Credential.EXTRA_KEY)
            if (credential != null && credential.id.isNotEmpty()) {
                viewModel?.run {
                    isPhoneState = false
                    // Keep only the last 10 characters of the picked number
                    placeholder.value = credential.id.trim().takeLast(10)
                    // placeholder.value was set on the line above, so the non-null assertion
                    // holds. Setting it also fires the placeholder observer, which copies the
                    // number into phoneEditText. For example, an id of " +919876543210 " becomes
                    // "9876543210" and is verified.
                    validateAndVerify(
                        placeholder.value!!
                    )
                }
            }
        }
    }

    /**
     * Binds the views, updates the activity-wide checkout amount with this option's additional
     * charge and GST, then wires each view-model LiveData to a view. Observers use
     * viewLifecycleOwner, so they stop when the view is destroyed. It throws when the fragment has
     * no activity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_wallet, container, false)

        walletNameText = view.findViewById(R.id.tvWalletName)
        phoneNumberLabel = view.findViewById(R.id.tvPhoneNumberLabel)
        verifyNumberText = view.findViewById(R.id.tvVerifyNumber)
        verifiedText = view.findViewById(R.id.tvVerifiedText)
        footerWalletNameText = view.findViewById(R.id.tvFooterWalletName)
        payButton = view.findViewById(R.id.btnPay)
        footerLayout = view.findViewById(R.id.llWalletFooter)
        walletIcon = view.findViewById(R.id.ivWallet)
        // This local is captured only by the isSiEnabled observer below.
        val switchSaveWallet: SwitchCompat? = view.findViewById(R.id.switchSaveWallet)
        verifyProgressBar = view.findViewById(R.id.pbVerify)
        verifiedIcon = view.findViewById(R.id.ivVerified)
        phoneNumberLayout = view.findViewById(R.id.rlPhoneNumber)
        phoneEditText = view.findViewById(R.id.etPhone)
        summaryTitleText = view.findViewById(R.id.tv_si_summary_title)
        summaryTitleLayout = view.findViewById(R.id.tv_si_summary_title_layout)
        phoneEditText?.onFocusChangeListener = this
        verifyNumberText?.setOnClickListener(this)

        payButton?.setOnClickListener(this)
        // The watcher receives the fragment itself, not just the EditText.
        phoneEditText?.addTextChangedListener(PaymentInputWatcher(this))
        consentText = view.findViewById(R.id.tv_consent_text)

        val activity: FragmentActivity = activity ?: throw Exception("Invalid Activity")
        // This view model is scoped to the activity, so the same CheckoutViewModel instance is
        // returned to any other caller that asks for it from this activity.
        return ViewModelProvider(activity).get(CheckoutViewModel::class.java)?.let { checkoutViewModel ->


            checkoutViewModel.updateAmountWithCharge(
                paymentModel?.paymentOption?.additionalCharge,
                paymentModel?.paymentOption?.gst,
                isPostMode = false
            )

            val extras = HashMap<String, Any?>()
            extras["paymentModel"] = paymentModel

            // The wallet view model is created only while the activity is alive. Otherwise
            // viewModel stays null, no observers are attached, and the bare view is still
            // returned.
            this@WalletFragment.activity?.let { fragmentActivity ->
                if (!fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                    // The fragment's own viewModelStore scopes the instance to this fragment. The
                    // factory gets the application and the extras map holding paymentModel.
                    viewModel = ViewModelProvider(
                        viewModelStore,
                        AdViewModelFactory(fragmentActivity.application, extras)
                    ).get(UpiWalletViewModel::class.java)
                }
            }
            viewModel?.run {

                title?.observe(viewLifecycleOwner) { text ->

                    text.let {

                        walletNameText?.text = it
                        footerWalletNameText?.text = it

                    }
                }
                subtitle?.observe(viewLifecycleOwner) {
                    summaryTitleText?.text = it
                }
                hint?.observe(viewLifecycleOwner) {
                    phoneEditText?.hint = it
                }
                // The phone entry row and the footer are mutually exclusive: true shows the row
                // and hides the footer, and false does the reverse.
                isVisible?.observe(viewLifecycleOwner) {
                    phoneNumberLayout?.isVisible = it
                    footerLayout?.isVisible = !it
                }
                image?.observe(viewLifecycleOwner) {
                    walletIcon?.setImageBitmap(it)
                }
                // This observer and the maxLength one both replace the whole filter array, so
                // whichever value arrives last sets the length cap.
                minLength?.observe(viewLifecycleOwner) {
                    phoneEditText?.filters = arrayOf(
                        InputFilter.LengthFilter(it)
                    )
                }
                // While verifying, the result text is hidden. isVerified shows it again later.
                isVerifying?.observe(viewLifecycleOwner) {
                    verifyProgressBar?.isVisible = it
                    if (it) {
                        verifiedText?.visibility = View.GONE
                    }
                }
                isEnabled?.observe(viewLifecycleOwner) {
                    phoneEditText?.isEnabled = it
                }
                isButtonEnabled?.observe(viewLifecycleOwner) {
                    payButton?.isEnabled = it
                }
                isVerified?.observe(viewLifecycleOwner) {
                    verifiedText?.isVisible = it
                }
                isErrorVisible?.observe(viewLifecycleOwner) {
                    verifiedIcon?.isVisible = !it
                }
                background?.observe(viewLifecycleOwner) {
                    phoneNumberLayout?.setBackgroundResource(it)
                }
                // Re-setting the trimmed text fires the text watcher again with the cleaned value.
                showSimHint?.observe(viewLifecycleOwner) {
                    if (!it) {
                        phoneEditText?.setText(
                            phoneEditText?.text.toString().trim()
                        )
                    }
                }
                message?.observe(viewLifecycleOwner) {
                    verifiedText?.text = it
                }
                textColor?.observe(viewLifecycleOwner) {
                    verifiedText?.setTextColor(it)
                }
                // Clearing focus from etPhone also calls onFocusChange with false, which passes
                // highlightPhone(false) back to the view model.
                isHighlighted?.observe(viewLifecycleOwner) {
                    if (it) {
                        phoneNumberLayout?.requestFocus()
                    } else {
                        activity.currentFocus?.clearFocus()
                    }
                }
                // The footer wallet name shows when the value is null or false. The summary layout
                // is made visible in every case.
                isMessageVisible?.observe(viewLifecycleOwner) {
                    footerWalletNameText?.isVisible = it == null || !it
                    summaryTitleLayout?.isVisible = true
                }
                // This overwrites whatever the user has typed.
                placeholder?.observe(viewLifecycleOwner) {
                    phoneEditText?.setText(it)
                }
                maxLength?.observe(viewLifecycleOwner) {
                    phoneEditText?.filters = arrayOf(
                        InputFilter.LengthFilter(it)
                    )
                }

                // Only when the field is still empty: unchecking first and then calling
                // performClick toggles the switch, so it ends up checked and its click handling
                // runs.
                isSiEnabled?.observe(viewLifecycleOwner) {
                    if (it && phoneEditText?.text.toString().isEmpty()) {
                        switchSaveWallet?.isChecked = false
                        switchSaveWallet?.performClick()
                    }
                }

                customNote?.observe(viewLifecycleOwner) {
                    consentText?.text = it
                }

                // false gives a phone keypad for mobile numbers, and true gives a text keyboard so
                // a VPA can be typed.
                isVpaSupported?.observe(viewLifecycleOwner) {
                    phoneEditText?.inputType = if (!it) {
                        InputType.TYPE_CLASS_PHONE
                    } else {
                        InputType.TYPE_CLASS_TEXT
                    }
                }

            }

            // Opens the screen with the field focused and highlighted.
            phoneEditText?.requestFocus()
            viewModel?.highlightPhone(true)
            view
        } ?: throw Exception("Invalid Activity")
    }

    /**
     * Both branches check connectivity first and otherwise fall back to showNoInternetMessage.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvVerifyNumber -> {
                phoneNumberLayout?.requestFocus()
                // The analytics event reports "UPI" for UPI options and "Olamoney" for any other
                // type. A failure while building or sending it is only printed. validateAndVerify
                // then runs on the raw text even when paymentModel or its option is null.
                if (UiUtils.isNetworkConnected(context!!)) {
                    UiUtils.dismissSnackbar()
                    paymentModel?.let {
                        it.paymentOption?.let { option ->
                            val paymentType = option.paymentType

                            val activity = activity

                            if (paymentType != null && activity != null && !activity.isFinishing) {
                                val context = activity.applicationContext

                                try {
                                    val event: JsonObject = AnalyticsTracker.createEvent()
                                    if (paymentType === PaymentType.UPI) {
                                        event.put("type", "UPI")
                                    } else {
                                        event.put("type", "Olamoney")
                                    }
                                    event.put("event_value", "Verify Api Called")
                                    AnalyticsTracker.sendEvent(context, event)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }
                    }
                    viewModel?.validateAndVerify(phoneEditText?.text.toString())
                } else {
                    showNoInternetMessage()
                }
            }
            R.id.btnPay -> {
                // Debounce example: with a last accepted tap at 5000 ms, a tap at 5600 (600 <
                // 1000) is dropped and a tap at 6100 passes. The time is recorded before the
                // network check, so an offline tap also starts the window.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return

                lastClickTime = SystemClock.elapsedRealtime()

                if (UiUtils.isNetworkConnected(context!!)) {
                    UiUtils.dismissSnackbar()

                    // Inside run, paymentOption, paymentType, paymentFlowState and application
                    // resolve on viewModel.
                    viewModel?.run {
                        paymentOption?.let {

                            activity?.let { activity ->
                                if (!activity.isFinishing) {
                                    AnalyticsTracker.trackPaymentClick(
                                        activity.applicationContext, it, null
                                    )
                                }
                            }
                        }
                        val mobile = phoneEditText?.text.toString()
                        val value = mobile.trim()
                        // The trimmed input becomes the WalletOption phoneNumber or the UPIOption
                        // vpa on the view model's own option object. A new PaymentModel carries
                        // that option and the flow state to makePayment. Other payment types do
                        // nothing, and no payment starts if apiLayer is null.
                        when (paymentType) {
                            PaymentType.WALLET -> {
                                val option = (paymentOption as WalletOption)
                                    .apply {
                                        phoneNumber = value

                                    }

                                SdkUiInitializer.apiLayer?.let { apiLayer ->
                                    val model = PaymentModel()
                                    model.paymentOption = option
                                    model.paymentFlowState = paymentFlowState
                                    apiLayer.makePayment(
                                        model,
                                        UiUtils.createToolbar(
                                            application,
                                            option.additionalCharge,
                                            null
                                        )
                                    )
                                }
                            }
                            PaymentType.UPI -> {
                                val option = (paymentOption as UPIOption)
                                    .apply {
                                        this.vpa = value
                                    }

                                SdkUiInitializer.apiLayer?.let { apiLayer ->
                                    val model = PaymentModel()
                                    model.paymentOption = option
                                    model.paymentFlowState = paymentFlowState
                                    apiLayer.makePayment(
                                        model,
                                        UiUtils.createToolbar(
                                            application,
                                            option.additionalCharge,
                                            null
                                        )
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                } else {
                    showNoInternetMessage()
                }
            }
        }
    }

    /**
     * Only etPhone forwards focus changes; its focus state drives the highlight in the view model.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.etPhone -> viewModel?.highlightPhone(hasFocus)
        }
    }

    /**
     * Registers a new ConnectivityReceiver on the application context for connectivity-change
     * broadcasts and keeps the newest one in ConnectivityMonitor.receiver. It then shows the
     * no-internet snackbar on this activity.
     */
    private fun showNoInternetMessage() {
        val applicationContext = context!!.applicationContext
        val networkConnection = ConnectivityMonitor.ConnectivityReceiver()
        ConnectivityMonitor.receiver = networkConnection
        applicationContext?.registerReceiver(networkConnection, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        UiUtils.showSnackbar(
            context!!.resources.getString(R.string.payu_no_internet_connection),
            R.drawable.payu_no_internet,
            activity
        )
    }
}
