/*
 * Shows a searchable list of payment options (banks, wallets, UPI, EMI plans) and turns a tap into
 * a payment or a deeper list. Typing in the search field runs the filter, which replaces
 * displayedOptions and clears selectedPosition; binding then reads both to decide each row's look.
 * A row is drawn in one of three ways: as a converted amount in MCP state, as unavailable, or as a
 * normal bank row with an optional offer badge. Its icon is requested from the SDK's API layer.
 * Tapping a row stores it as selectedPosition and rebinds it, and that rebind expands it through
 * selectOption. The proceed button then calls proceedToPay, which either starts the payment or,
 * for grouped EMI options, asks the fragment to show the nested list.
 */
package payment.ui

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment.ui.BankListFragment
import app.script.ImageCallback
import app.ui.ImageResultCallback
import app.ui.util.PayuUiUtils
import com.payu.base.models.BaseApiLayer
import com.payu.base.models.CardOption
import com.payu.base.models.EMIOption
import com.payu.base.models.EmiType
import com.payu.base.models.ImageParam
import com.payu.base.models.PayUPaymentParams
import com.payu.base.models.PayUSIParams
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import network.ConnectivityMonitor
import payment.PayUAnalyticsTracker
import com.quavinor.callhi.story.anynum.ber.R.id as CardIds
import com.quavinor.callhi.story.anynum.ber.R.color as ColorRes
import com.quavinor.callhi.story.anynum.ber.R.drawable as DrawableRes
import com.quavinor.callhi.story.anynum.ber.R.layout as LayoutRes
import com.quavinor.callhi.story.anynum.ber.R.string as StringRes
import java.util.Locale

/**
 * The fragment comes in typed as BankListFragment but is stored as OptionsCallback. Every use of
 * its members casts it back, so only a BankListFragment can be passed here.
 */
class PaymentOptionAdapter(
    activity: FragmentActivity,
    callback: BankListFragment?,
    private val paymentType: PaymentType?,
    private var allOptions: ArrayList<PaymentOption>,
    private val paymentState: PaymentState?,
) : RecyclerView.Adapter<PaymentOptionAdapter.ViewHolder>(), Filterable {
    private val activity: Activity = activity
    private val callback: OptionsCallback? = callback
    /**
     * Starts as the very same list object as allOptions. An empty query sets it back to that
     * object, and a non-empty query sets it to a new list; the filter only reads allOptions.
     */
    private var displayedOptions: ArrayList<PaymentOption> = allOptions
    /**
     * Index into displayedOptions of the one expanded row, or NO_POSITION (-1) when no row is
     * expanded.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Matches options whose bankName contains the query, ignoring case.
     */
    inner class OptionFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val textToSearch: String = charSequence.toString()
            // A query of "  sbi " searches for "sbi". A query of only spaces becomes empty and
            // brings back the full list.
            val charString = textToSearch.trim()
            val filteredOptions = if (charString.isEmpty()) {
                allOptions
            } else {
                val filterList: ArrayList<PaymentOption> = ArrayList()
                for (option in allOptions) {
                    // Both sides are lowercased with the default locale, so the query "hdfc"
                    // matches "HDFC Bank". The query is lowercased again for each option.
                    if (option.bankName.lowercase(Locale.getDefault())
                            .contains(charString.lowercase(Locale.getDefault()))
                    ) {
                        filterList.add(option)
                    }
                }
                filterList
            }
            // Android's Filter runs this on a worker thread and hands the result to publishResults
            // on the main thread. The adapter's fields are only changed there.
            val filterResults = FilterResults()
            filterResults.values = filteredOptions
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            // The results replace the list, and then the fragment is told whether to show its
            // no-results view.
            // Filtering clears the selection because an index into the old list no longer points
            // at the same option in the filtered one.
            selectedPosition = RecyclerView.NO_POSITION
            // The cast holds because performFiltering only ever stores an
            // ArrayList<PaymentOption>.
            displayedOptions = filterResults.values as ArrayList<PaymentOption>
            if (displayedOptions.isEmpty()) {
                if (callback != null) {
                    (callback as BankListFragment).showSearchResults(charSequence.toString(), true)
                }
            } else {
                if (callback != null) {
                    (callback as BankListFragment).showSearchResults(null, false)
                }
            }
            // The whole list may have changed length and order, so every row is rebound.
            notifyDataSetChanged()
        }
    }

    /** Implemented by the hosting [BankListFragment]. */
    interface OptionsCallback

    override fun getItemCount(): Int {
        return displayedOptions.size
    }

    /**
     * All rows share one layout and there is one view type. Each look is applied in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutRes.other_option_list_item, parent, false
            )
        )
    }

    /**
     * A recycled holder keeps the states set by its last bind. So each branch below sets
     * visibility, enabled state and alpha again before the selection step decides whether the row
     * is expanded.
     */
    override fun onBindViewHolder(b: ViewHolder, position: Int) {
        val sdkApi: BaseApiLayer?
        // showBankDown dims the arrow; a recycled holder gets it back here.
        b.rightArrow.alpha = 1.0f
        b.rightArrow.isEnabled = true
        // In MCP state every item must be a CardOption, because any other type throws at this
        // cast.
        if (paymentState != null && paymentState == PaymentState.MCP) {
            val cardOption: CardOption = displayedOptions[position] as CardOption
            // The leading empty string forces string concatenation. A converted currency of "EUR"
            // and an amount of "12.50" give the text "EUR 12.50".
            val amountText: String =
                "" + cardOption.convertedCurrency + " " + cardOption.convertedAmount
            b.optionName.text = amountText
            // This is the fallback icon shown until the API layer supplies one. Netbanking is used
            // for a null type and for any type other than UPI, WALLET or EMI.
            val defaultResId = if (displayedOptions[position].paymentType != null) when (
                displayedOptions[position].paymentType
            ) {
                PaymentType.UPI -> DrawableRes.payu_upi
                PaymentType.WALLET -> DrawableRes.payu_wallet
                PaymentType.EMI -> DrawableRes.payu_emi
                else -> DrawableRes.payu_netbanking
            } else DrawableRes.payu_netbanking
            // The four-argument ImageParam also passes the converted currency. The holder goes
            // into the callback so the result can be applied to this row.
            val paramRealCurrecy: ImageParam = ImageParam(
                displayedOptions[position],
                false,
                defaultResId,
                cardOption.convertedCurrency
            )
            val apiLayer: BaseApiLayer? = SdkUiInitializer.apiLayer
            if (apiLayer != null) {
                apiLayer.getImageForPaymentOption(paramRealCurrecy, ImageCallback(6, b))
            }
            // This sets the same enabled, full-opacity state as resetItemState, written out
            // inline.
            b.bankDownText.visibility = View.GONE
            b.offerText.visibility = View.GONE
            b.optionDetailLayout.isEnabled = true
            b.detailsText.visibility = View.GONE
            val iVar: ImageView? = b.icon
            if (iVar != null) {
                iVar.alpha = 1.0f
            }
            if (iVar != null) {
                iVar.isEnabled = true
            }
            val tVar: TextView? = b.optionName
            if (tVar != null) {
                tVar.alpha = 1.0f
            }
            if (tVar != null) {
                tVar.isEnabled = true
            }
        } else {
            b.optionName.text = displayedOptions[position].bankName
            b.detailsText.text = displayedOptions[position].offerDetail
            // An option is shown as down when it is flagged so, or when its optionList exists but
            // is empty. A null optionList does not count as down.
            if (displayedOptions[position].isBankDown) {
                showBankDown(displayedOptions[position], b)
            } else {
                val optionList = displayedOptions[position].optionList
                if (optionList != null && optionList.isEmpty()) {
                    showBankDown(displayedOptions[position], b)
                } else {
                    // A non-empty offerDetail turns on the offer badge and the details line.
                    if (displayedOptions[position].offerDetail.length > 0) {
                        val drawableString: String = displayedOptions[position].bankName
                        val sb: SpannableStringBuilder = SpannableStringBuilder()
                        // The trailing spaces keep the badge apart from the bank name.
                        sb.append("$drawableString   ")

                        // The offer badge is drawn as an image span after the bank name.
                        val spannableString: SpannableString = SpannableString("  ")
                        spannableString.setSpan(
                            ImageSpan(activity, DrawableRes.ic_offers_label),
                            0, 1, SpannableString.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        sb.append(spannableString)

                        // The transformation method is removed so the spanned text is shown as
                        // built. This also overwrites the plain bank name set above.
                        b.optionName.transformationMethod = null
                        b.optionName.setText(sb, TextView.BufferType.SPANNABLE)
                        b.bankDownText.visibility = View.GONE
                        b.offerText.visibility = View.GONE
                        b.optionDetailLayout.isEnabled = true
                        // Multi-line lets a long name plus the badge wrap instead of being cut
                        // off.
                        b.optionName.isSingleLine = false
                        b.detailsText.visibility = View.VISIBLE
                        val iVar: ImageView? = b.icon
                        if (iVar != null) {
                            iVar.alpha = 1.0f
                        }
                        if (iVar != null) {
                            iVar.isEnabled = true
                        }
                        val tVar: TextView? = b.optionName
                        if (tVar != null) {
                            tVar.alpha = 1.0f
                        }
                        if (tVar != null) {
                            tVar.isEnabled = true
                        }
                    } else {
                        // With no offer and the bank up, the row is plain and enabled.
                        resetItemState(b)
                    }
                }
            }
            // In the EMI adapter every item is cast to EMIOption, so the icon can depend on the
            // card kind. For example, an EMI item with emiType DC gets payu_dc_emi, and an EMI
            // item with an unmatched emiType gets payu_emi.
            val defaultResId = if (paymentType == PaymentType.EMI) {
                val parameterCardOption: EMIOption = displayedOptions[position] as EMIOption
                // This local shadows the adapter's paymentType inside this block only.
                val paymentType = parameterCardOption.paymentType
                val emiType = parameterCardOption.emiType
                if (paymentType != null) {
                    when (paymentType) {
                        PaymentType.UPI -> DrawableRes.payu_upi
                        PaymentType.WALLET -> DrawableRes.payu_wallet
                        PaymentType.EMI -> when (emiType) {
                            EmiType.CC -> DrawableRes.payu_cc_emi
                            EmiType.DC -> DrawableRes.payu_dc_emi
                            EmiType.CARDLESS -> DrawableRes.payu_cardless_emi
                            else -> DrawableRes.payu_emi
                        }

                        else -> DrawableRes.payu_netbanking
                    }
                } else {
                    DrawableRes.payu_netbanking
                }
            } else {
                if (displayedOptions[position].paymentType != null) when (
                    displayedOptions[position].paymentType
                ) {
                    PaymentType.UPI -> DrawableRes.payu_upi
                    PaymentType.WALLET -> DrawableRes.payu_wallet
                    PaymentType.EMI -> DrawableRes.payu_emi
                    else -> DrawableRes.payu_netbanking
                } else DrawableRes.payu_netbanking
            }
            // The three-argument ImageParam carries no currency. The result is delivered to the
            // holder through ImageResultCallback.
            val paramRealCurrecy = ImageParam(displayedOptions[position], false, defaultResId)
            sdkApi = SdkUiInitializer.apiLayer
            if (sdkApi != null) {
                sdkApi.getImageForPaymentOption(paramRealCurrecy, ImageResultCallback(7, b))
            }
        }
        // The row equal to selectedPosition is expanded. A list of exactly one item expands its
        // only row even with nothing selected. In any other case, outside the EMI adapter, the row
        // is drawn collapsed. The EMI adapter leaves unselected rows as they are, since
        // selectOption never expands rows there.
        if (selectedPosition == position) {
            selectOption(b, selectedPosition)
        } else if (displayedOptions.size == 1) {
            // In the SI branch of selectOption a payment needs selectedPosition to equal position.
            // So this automatic expansion of a single row starts no payment by itself.
            selectOption(b, position)
        } else if (paymentType != PaymentType.EMI) {
            // While nothing is selected outside MCP, each collapsed bind asks the fragment to
            // reset the shown amount. The flag is true when the fragment lists netbanking and SI
            // params exist.
            if (selectedPosition == RecyclerView.NO_POSITION && paymentState != PaymentState.MCP) {
                if (callback != null) {
                    val fragment = callback as BankListFragment
                    fragment.navigationViewModel?.resetAmount(
                        fragment.paymentType == PaymentType.NB && SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams != null
                    )
                }
            }
            // This is the collapsed look: no proceed button, a name ellipsized to one line, a
            // right arrow and a white background.
            b.proceedButton.visibility = View.GONE
            b.optionName.isSingleLine = true
            b.optionName.ellipsize = TextUtils.TruncateAt.END
            b.rightArrow.visibility = View.VISIBLE
            b.rightArrow.setImageDrawable(activity.getDrawable(DrawableRes.payu_arrow_right))
            b.otherOptionLayout.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    ColorRes.payu_color_ffffff
                )
            )
        }
    }

    /**
     * Called from binding, so each rebind of the expanded row repeats the analytics event and the
     * amount update below. In the EMI adapter it does nothing.
     */
    fun selectOption(b: ViewHolder, position: Int) {
        if (paymentType != PaymentType.EMI) {
            val apiLayer: BaseApiLayer? = SdkUiInitializer.apiLayer
            val detailsPaasParams: PayUPaymentParams? = apiLayer?.payUPaymentParams
            // Null when either the API layer or its payment params are missing. A null value sends
            // the tap down the normal expand path.
            val sip: PayUSIParams? =
                if (apiLayer == null || detailsPaasParams == null) null else detailsPaasParams.payUSIParams
            // When SI params are present outside MCP, tapping a row starts the payment at once
            // with a null flow state, and the row is never expanded. The tap's selection is
            // cleared, so a later bind of the row starts no payment.
            if (sip != null && paymentState != PaymentState.MCP) {
                val apiLayer2: BaseApiLayer? = SdkUiInitializer.apiLayer
                // The payment starts only when this row is the tapped selection. Binds of other
                // rows, or of a single-item list with nothing selected, skip it.
                if (apiLayer2 != null && selectedPosition == position) {
                    selectedPosition = RecyclerView.NO_POSITION
                    val paymentModel =
                        PaymentModel().apply { paymentOption = displayedOptions[position] }.apply {
                            paymentFlowState = null
                        }
                    // The toolbar is built with the option's additional charge, so the payment
                    // screen can show it.
                    apiLayer2.makePayment(
                        paymentModel,
                        PayuUiUtils.createToolbar(
                            activity,
                            displayedOptions[position].additionalCharge,
                            null
                        )
                    )
                }
            } else {
                if (paymentState != PaymentState.MCP) {
                    // The last argument reports whether the option carries an offer.
                    PayUAnalyticsTracker.trackL2Click(
                        activity.applicationContext,
                        paymentType,
                        "Selected Bank",
                        displayedOptions[position].bankName,
                        displayedOptions[position].offerDetail.isNotEmpty()
                    )
                }
                // The shown amount gains this option's additional charge and GST. The flag is true
                // only for a netbanking option while SI params exist.
                if (callback != null) {
                    val selectedOption: PaymentOption = displayedOptions[position]
                    (callback as BankListFragment).navigationViewModel?.updateAmountWithCharge(
                        selectedOption.additionalCharge, selectedOption.gst,
                        selectedOption.paymentType == PaymentType.NB && SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams != null
                    )
                }
                // This is the expanded look: the proceed button is shown, the name may wrap, and
                // the background is light.
                b.proceedButton.visibility = View.VISIBLE
                b.optionName.isSingleLine = false
                b.rightArrow.visibility = View.GONE
                b.rightArrow.setImageDrawable(activity.getDrawable(DrawableRes.payu_close))
                // The listener reads selectedPosition at click time. It clears the selection and
                // rebinds that row, so the row collapses.
                b.rightArrow.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val oldPosition: Int = selectedPosition
                        selectedPosition = RecyclerView.NO_POSITION
                        notifyItemRangeChanged(oldPosition, 1)
                    }
                })
                b.otherOptionLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        ColorRes.payu_color_f9fafe
                    )
                )
            }
        }
    }

    /**
     * A new filter is made on each call. It keeps no state of its own, and all results go into the
     * adapter's fields.
     */
    override fun getFilter(): Filter {
        return OptionFilter()
    }

    /**
     * The row's views are looked up once per holder. The !! throws at creation if the layout lacks
     * any of these ids.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val icon: ImageView = itemView.findViewById<ImageView>(CardIds.ivPaymentOptionIcon)!!
        val rightArrow: ImageView = itemView.findViewById<ImageView>(CardIds.ivRightArrow)!!
        val optionName: TextView = itemView.findViewById<TextView>(CardIds.tvPaymentOptionName)!!
        val offerText: TextView = itemView.findViewById<TextView>(CardIds.tvOfferText)!!
        val detailsText: TextView = itemView.findViewById<TextView>(CardIds.tvPaymentOptionDetails)!!
        val bankDownText: TextView = itemView.findViewById<TextView>(CardIds.tvBankDown)!!
        val proceedButton: Button = itemView.findViewById<Button>(CardIds.btnProceedToPay)!!
        val optionDetailLayout: RelativeLayout = itemView.findViewById<RelativeLayout>(CardIds.rlOptionDetail)!!
        val otherOptionLayout: RelativeLayout = itemView.findViewById<RelativeLayout>(CardIds.rlOtherOption)!!

        /**
         * Taps on the detail area and on the proceed button both go to onClick, which tells them
         * apart by view id.
         */
        init {
            optionDetailLayout.setOnClickListener(this)
            proceedButton.setOnClickListener(this)
        }

        /**
         * Nothing happens once the activity is finishing or destroyed. The row's current bound
         * position picks the option, and the branch follows that option's own paymentType rather
         * than the adapter's.
         */
        private fun proceedToPay() {
            if (!activity.isFinishing && !activity.isDestroyed) {
                if (PayuUiUtils.isNetworkConnected(activity)) {
                    PayuUiUtils.dismissSnackbar()
                    if (displayedOptions[bindingAdapterPosition].paymentType === PaymentType.EMI) {
                        if (callback != null) {
                            val selectedOption: PaymentOption = displayedOptions[bindingAdapterPosition]
                            val fragment = callback as BankListFragment
                            // An EMI option with a null optionList, or one that is not an
                            // EMIOption, leads to no action.
                            if (selectedOption.optionList != null) {
                                val emiOption: EMIOption? = selectedOption as? EMIOption
                                if (emiOption != null) {
                                    // A bank-level EMI option is paid straight away, with the
                                    // fragment's payment state in the flow state. Any other EMI
                                    // option opens a nested EMI list built from its optionList.
                                    if (emiOption.isBankOption) {
                                        // A fragment that is no longer attached has no activity,
                                        // and then no payment is started.
                                        val fragmentActivity: Context? = fragment.activity
                                        if (fragmentActivity != null) {
                                            val sdkApi: BaseApiLayer? = SdkUiInitializer.apiLayer
                                            if (sdkApi != null) {
                                                val paymentModel = PaymentModel().apply {
                                                    paymentOption = selectedOption
                                                }.apply {
                                                    paymentFlowState = PaymentFlowState().apply {
                                                        paymentState = fragment.paymentState
                                                    }
                                                }
                                                sdkApi.makePayment(
                                                    paymentModel,
                                                    PayuUiUtils.createToolbar(
                                                        fragmentActivity.applicationContext,
                                                        selectedOption.additionalCharge, null
                                                    )
                                                )
                                            }
                                        }
                                    } else {
                                        fragment.navigationViewModel?.showBankList(
                                            PaymentType.EMI,
                                            selectedOption.optionList
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // For non-EMI options a payment click is tracked first, then the payment
                        // starts.
                        val applicationContext: Context? = activity.applicationContext
                        val option: PaymentOption? = displayedOptions[bindingAdapterPosition]
                        PayUAnalyticsTracker.trackPaymentClick(applicationContext, option, null)
                        val sdkApi: BaseApiLayer? = SdkUiInitializer.apiLayer
                        if (sdkApi != null) {
                            val paymentModel = PaymentModel().apply {
                                paymentOption = displayedOptions[bindingAdapterPosition]
                            }.apply {
                                paymentFlowState = PaymentFlowState().apply {
                                    // Inside apply, a plain paymentState would mean the
                                    // PaymentFlowState's own property, so the adapter's value is
                                    // named through its label.
                                    paymentState = this@PaymentOptionAdapter.paymentState
                                }
                            }
                            sdkApi.makePayment(
                                paymentModel,
                                PayuUiUtils.createToolbar(
                                    activity,
                                    displayedOptions[bindingAdapterPosition].additionalCharge, null
                                )
                            )
                        }
                    }
                } else {
                    // When offline, a new connectivity receiver is registered on the application
                    // context and stored in ConnectivityMonitor. Then a no-internet snackbar is
                    // shown. Each offline tap registers another receiver and replaces the stored
                    // one.
                    val registerReceiver: Context? = activity.applicationContext
                    val connectivityReceiver = ConnectivityMonitor.ConnectivityReceiver()
                    ConnectivityMonitor.receiver = connectivityReceiver
                    registerReceiver?.registerReceiver(
                        connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                    )
                    PayuUiUtils.showSnackbar(
                        activity.resources.getString(StringRes.payu_no_internet_connection),
                        DrawableRes.payu_no_internet,
                        activity
                    )
                }
            }
        }

        /**
         * In the EMI adapter a tap on the detail area goes straight to proceedToPay and then still
         * runs the selection toggle below.
         */
        override fun onClick(v: View?) {
            if (v?.id?.equals(CardIds.rlOptionDetail) == true) {
                if (paymentType === PaymentType.EMI) {
                    proceedToPay()
                }
                val oldPosition: Int = bindingAdapterPosition
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // The search field in the activity gives up focus when a row is tapped. Focus
                    // moves to the row if the row can take it.
                    val editText: EditText? = activity.findViewById<EditText>(CardIds.search_src_text)
                    if (editText != null && editText.hasFocus()) {
                        editText.clearFocus()
                        if (itemView.isFocusable) {
                            itemView.requestFocus()
                        }
                    }
                }
                // Tapping a new row marks the old and new rows changed. With row 2 expanded,
                // tapping row 5 leaves selectedPosition at 5, so on rebind row 5 expands and row 2
                // collapses. Tapping the expanded row again clears the selection and collapses it.
                if (selectedPosition != oldPosition) {
                    val previousSelectedPosition: Int = selectedPosition
                    selectedPosition = RecyclerView.NO_POSITION
                    notifyItemRangeChanged(previousSelectedPosition, 1)
                    selectedPosition = oldPosition
                    notifyItemRangeChanged(oldPosition, 1)
                } else {
                    selectedPosition = RecyclerView.NO_POSITION
                    notifyItemRangeChanged(oldPosition, 1)
                }
            } else if (v?.id?.equals(CardIds.btnProceedToPay) == true) {
                proceedToPay()
            }
        }
    }

    companion object {
        /**
         * Greys out a row and disables its detail area so it does not respond to taps. The
         * bank-down label takes subText only when subText is non-empty; otherwise the label keeps
         * the text it had.
         */
        fun showBankDown(option: PaymentOption, b: ViewHolder) {
            if (option.subText.length > 0) {
                b.bankDownText.text = option.subText
            }
            b.bankDownText.visibility = View.VISIBLE
            b.offerText.visibility = View.GONE
            b.detailsText.visibility = View.GONE
            b.optionDetailLayout.isEnabled = false
            val iVar: ImageView? = b.icon
            if (iVar != null) {
                iVar.alpha = 0.5f
            }
            if (iVar != null) {
                iVar.isEnabled = false
            }
            val tVar: TextView? = b.optionName
            if (tVar != null) {
                tVar.alpha = 0.5f
            }
            if (tVar != null) {
                tVar.isEnabled = false
            }
            val ivArrow: ImageView? = b.rightArrow
            if (ivArrow != null) {
                ivArrow.alpha = 0.5f
            }
            if (ivArrow != null) {
                ivArrow.isEnabled = false
            }
        }

        /**
         * Undoes showBankDown except for the arrow, which onBindViewHolder restores at the start
         * of every bind.
         */
        fun resetItemState(b: ViewHolder) {
            b.bankDownText.visibility = View.GONE
            b.offerText.visibility = View.GONE
            b.optionDetailLayout.isEnabled = true
            b.detailsText.visibility = View.GONE
            val iVar: ImageView? = b.icon
            if (iVar != null) {
                iVar.alpha = 1.0f
            }
            if (iVar != null) {
                iVar.isEnabled = true
            }
            val tVar: TextView? = b.optionName
            if (tVar != null) {
                tVar.alpha = 1.0f
            }
            if (tVar != null) {
                tVar.isEnabled = true
            }
        }
    }
}
