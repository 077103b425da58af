/*
 * Binds each saved payment mode to a card row. onCreateViewHolder inflates one row layout,
 * CardViewHolder looks up its views and wires the arrow and row taps, and onBindViewHolder fills
 * the row from the first option in the mode's optionDetail. Regular cards get a number spaced by
 * card scheme, and Sodexo cards show a state picked from fetchedStatus plus a balance checked
 * against the payment amount. Bank-down rows go through showBankDownState, which dims and disables
 * the row. The adapter-wide isDeleteMode flag turns the arrow into a delete button, and
 * lastClickTime, also adapter-wide, debounces arrow taps across all rows.
 */
package payment.ui

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checkout2.CheckoutViewModel
import app.payment.ui.SavedCardsFragment
import app.ui.overlay.SheetFragment
import com.payu.base.models.CardOption
import com.payu.base.models.CardScheme
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.ui.SdkUiInitializer
import java.util.ArrayList
import payment.PayUAnalyticsTracker
import com.quavinor.callhi.story.anynum.ber.R.id as CardIds
import com.quavinor.callhi.story.anynum.ber.R.drawable as DrawableRes
import com.quavinor.callhi.story.anynum.ber.R.layout as LayoutRes
import com.quavinor.callhi.story.anynum.ber.R.string as StringRes

/**
 * paymentModes is the backing list: position i binds paymentModes[i], and getItemCount follows its
 * size.
 */
class SavedCardAdapter(
        val context: Context?,
        val presenter: CheckoutViewModel,
        val listener: SavedCardActions,
        @JvmField var paymentModes: ArrayList<PaymentMode>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Elapsed-realtime millis of the last accepted arrow tap. It is shared by every row, so a tap
     * on any row within one second of a tap on another row is dropped.
     */
    var lastClickTime = 0L
    /**
     * When true, card rows show the delete icon with the row tap disabled, and arrow taps open the
     * delete sheet; rows only pick up a change when they are rebound.
     */
    var isDeleteMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.payu_saved_card_item, parent, false)
        return CardViewHolder(view)
    }

    /**
     * Holders are reused, so every visual state this row needs has to be set here; a view the
     * chosen branch does not touch keeps whatever an earlier binding left on it.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as CardViewHolder
        // Only the first entry of optionDetail is shown; the CARD and SODEXO branches cast it to a
        // non-null type, so those rows need a non-empty optionDetail.
        val storedCard: PaymentOption? = paymentModes[position].optionDetail?.get(0)
        holder.rightArrowView.setImageResource(DrawableRes.payu_arrow_right)
        holder.otherOptionLayout.isEnabled = true
        // Replaces the row listener set in the holder's init with one bound to this position,
        // which routes taps to SavedCardClickListener.
        holder.otherOptionLayout.setOnClickListener(SavedCardClickListener(this, position, holder))
        holder.progressBar.visibility = View.GONE
        // Starts the issuer icon load with the cards placeholder, and BankIconImageListener
        // receives the result for this holder; nothing is requested when apiLayer is null.
        val imageParam = ImageParam(storedCard, true, DrawableRes.payu_cards_placeholder)
        SdkUiInitializer.apiLayer?.getImageForPaymentOption(imageParam, BankIconImageListener(holder))
        when (paymentModes[position].type) {
            PaymentType.CARD -> {
                val card = storedCard as CardOption
                val number = card.cardNumber
                // Groups characters by scheme. AMEX is split 4-6-5, so 378282246310005 becomes
                // 3782 822463 10005. A null scheme leaves the number as it is. Other schemes get a
                // space after every four characters except at the end, so 4111111111111111 becomes
                // 4111 1111 1111 1111.
                val fmtedCardNumber = when (card.cardBinInfo?.cardScheme) {
                    CardScheme.AMEX -> "${number?.substring(0, 4)} ${number?.substring(4, 10)} ${number?.substring(10)}"
                    null -> number
                    else -> number?.replace("....(?!$)".toRegex(), "$0 ")
                }
                holder.cardNumberView.text = fmtedCardNumber
                holder.lowBalanceTextView.visibility = View.GONE
                // A null or blank bankName hides the view.
                if (card.bankName?.trim()?.isNotEmpty() == true)
                    holder.bankNameView.text = card.bankName
                else
                    holder.bankNameView.visibility = View.GONE
                holder.cardSchemeView.text = card.cardBinInfo?.cardType?.typeName
                holder.cardSchemeView.visibility = View.VISIBLE
                // Row states are checked in the order delete mode, bank down, offer, then plain,
                // and only the first match applies. Delete mode disables the row tap but keeps the
                // arrow enabled, because the arrow is the delete button.
                if (isDeleteMode) {
                    holder.bankDownTextView.visibility = View.GONE
                    holder.offerTextView.visibility = View.GONE
                    holder.otherOptionLayout.isEnabled = false
                    holder.rightArrowView.setImageResource(DrawableRes.payu_delete)
                    holder.cardIssuerIcon?.alpha = 1.0f
                    holder.cardIssuerIcon?.isEnabled = true
                    holder.bankNameView?.alpha = 1.0f
                    holder.bankNameView?.isEnabled = true
                    holder.cardSchemeView?.alpha = 1.0f
                    holder.cardSchemeView?.isEnabled = true
                    holder.rightArrowView?.alpha = 1.0f
                    holder.rightArrowView?.isEnabled = true
                } else if (paymentModes[position].isBankDown)
                    showBankDownState(holder)
                else if (paymentModes[position].isOfferAvailable) {
                    holder.bankDownTextView.visibility = View.GONE
                    // Offer rows differ from plain rows only in showing offerTextView.
                    holder.offerTextView.visibility = View.VISIBLE
                    holder.otherOptionLayout.isEnabled = true
                    holder.cardIssuerIcon?.alpha = 1.0f
                    holder.cardIssuerIcon?.isEnabled = true
                    holder.bankNameView?.alpha = 1.0f
                    holder.bankNameView?.isEnabled = true
                    holder.cardSchemeView?.alpha = 1.0f
                    holder.cardSchemeView?.isEnabled = true
                    holder.rightArrowView?.alpha = 1.0f
                    holder.rightArrowView?.isEnabled = true
                } else {
                    holder.bankDownTextView.visibility = View.GONE
                    holder.offerTextView.visibility = View.GONE
                    holder.otherOptionLayout.isEnabled = true
                    holder.cardIssuerIcon?.alpha = 1.0f
                    holder.cardIssuerIcon?.isEnabled = true
                    holder.bankNameView?.alpha = 1.0f
                    holder.bankNameView?.isEnabled = true
                    holder.cardSchemeView?.alpha = 1.0f
                    holder.cardSchemeView?.isEnabled = true
                    holder.rightArrowView?.alpha = 1.0f
                    holder.rightArrowView?.isEnabled = true
                }

            }
            PaymentType.SODEXO -> {
                holder.offerTextView.visibility = View.GONE
                val sodexoCard = storedCard as SodexoCardOption
                if (sodexoCard.bankName?.trim()?.isNotEmpty() == true)
                    holder.bankNameView.text = sodexoCard.bankName
                else
                    holder.bankNameView.visibility = View.GONE
                // Bank down wins over fetch state. Otherwise fetchedStatus picks the text: 0 shows
                // the couldn't-fetch message, -1 shows the fetching message with the progress bar,
                // and any other value shows the fetched number and balance.
                if (paymentModes[position].isBankDown)
                    showBankDownState(holder)
                else
                    when (sodexoCard.fetchedStatus) {
                        0 -> {
                            holder.bankNameView.visibility = View.GONE
                            holder.cardNumberView.text = context?.getString(StringRes.payu_couldnt_fetch_details)
                        }
                        -1 -> {
                            holder.bankNameView.visibility = View.GONE
                            holder.cardNumberView.text = context?.getString(StringRes.payu_fetching_card_number_and_balance)
                            holder.progressBar.visibility = View.VISIBLE
                        }
                        else -> {
                            holder.bankNameView.visibility = View.VISIBLE
                            holder.offerTextView.visibility = View.GONE
                            val cardNumber = sodexoCard.cardNumber
                            if (!cardNumber.isNullOrBlank()) {
                                // takeLast(8) returns the whole string when the number has fewer
                                // than eight characters.
                                holder.bankNameView.text = "${sodexoCard.bankName} ${sodexoCard.cardNumber.takeLast(8)}"
                                // The escape is the rupee sign; balance is printed as stored, with
                                // no number formatting.
                                holder.cardNumberView.text = "Balance: \u20B9${sodexoCard.balance}"
                                // Balance below the payable amount disables the card
                                if (sodexoCard.balance!!.toDouble() < holder.amount!!) {
                                    holder.lowBalanceTextView.visibility = View.VISIBLE
                                    holder.bankDownTextView.visibility = View.GONE
                                    holder.offerTextView.visibility = View.GONE
                                    holder.otherOptionLayout.isEnabled = false
                                    holder.cardIssuerIcon?.alpha = 0.5f
                                    holder.cardIssuerIcon?.isEnabled = false
                                    holder.bankNameView?.alpha = 0.5f
                                    holder.bankNameView?.isEnabled = false
                                    holder.cardSchemeView.alpha = 0.5f
                                    holder.cardSchemeView.isEnabled = false
                                    holder.rightArrowView?.alpha = 0.5f
                                    holder.rightArrowView?.isEnabled = false
                                }
                            }
                        }
                    }
            }
            else -> holder.cardSchemeView.visibility = View.GONE
        }
    }

    /**
     * Appends three spaces and an ic_frame image span to whatever cardNumberView already shows, so
     * callers set the number text first. The span covers only the first of the two trailing
     * spaces. Without a context, only the dimming and disabling run.
     */
    fun showBankDownState(holder: CardViewHolder) {
        // The separate bank-down text stays hidden, and the icon in the number line marks the
        // state instead.
        holder.bankDownTextView.visibility = View.GONE
        if (context != null) {
            val cardNumber = holder.cardNumberView.text.toString()
            val drawable: Int = DrawableRes.ic_frame
            val bankDownTextView: TextView = holder.cardNumberView
            val sb = SpannableStringBuilder()
            val text: String = cardNumber + "   "
            sb.append(text)
            val spannable = SpannableString("  ")
            val span = ImageSpan(context, drawable)
            spannable.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            sb.append(spannable)
            // Clearing transformationMethod shows the spanned text as set, without any view
            // transformation applied.
            bankDownTextView.transformationMethod = null
            bankDownTextView.setText(sb, TextView.BufferType.SPANNABLE)
        }
        holder.offerTextView.visibility = View.GONE
        holder.otherOptionLayout.isEnabled = false
        holder.cardIssuerIcon?.alpha = 0.5f
        holder.cardIssuerIcon?.isEnabled = false
        holder.bankNameView?.alpha = 0.5f
        holder.bankNameView?.isEnabled = false
        holder.cardSchemeView?.alpha = 0.5f
        holder.cardSchemeView?.isEnabled = false
        holder.rightArrowView?.alpha = 0.5f
        holder.rightArrowView?.isEnabled = false
    }

    override fun getItemCount(): Int {
        return paymentModes.size
    }

    /**
     * Ids equal positions, so they identify slots rather than cards.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Marker interface with no members; the arrow handler casts the supplied listener to
     * SavedCardsFragment.
     */
    interface SavedCardActions

    /**
     * Inner, so the click handlers can read the adapter's paymentModes, isDeleteMode and
     * lastClickTime. Each view lookup is non-null asserted, so the row layout must contain every
     * listed id.
     */
    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val cardIssuerIcon: ImageView = view.findViewById(CardIds.ivCardIssuerIcon)!!
        val bankNameView: TextView = view.findViewById(CardIds.tvBankName)!!
        val offerTextView: TextView = view.findViewById(CardIds.tvOfferText)!!
        val cardNumberView: TextView = view.findViewById(CardIds.tvCardNumber)!!
        val cardSchemeView: TextView = view.findViewById(CardIds.tvCardScheme)!!
        val otherOptionLayout: RelativeLayout = view.findViewById(CardIds.rlOtherOption)!!
        val rightArrowView: ImageView = view.findViewById(CardIds.ivRightArrow)!!
        val bankDownTextView: TextView = view.findViewById(CardIds.tvBankDown)!!
        val lowBalanceTextView: TextView = view.findViewById(CardIds.tvLowBalance)!!
        val progressBar: ProgressBar = view.findViewById(CardIds.progressBar)!!
        /**
         * Payment amount, read once when the holder is created; it is null when apiLayer or its
         * params are missing.
         */
        val amount: Double? = SdkUiInitializer.apiLayer?.getPayUPaymentParams()?.amount?.toDouble()

        init {
            rightArrowView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Ignore repeated taps within one second
                    val now = SystemClock.elapsedRealtime()
                    if (now - lastClickTime < 1000)
                        return
                    lastClickTime = SystemClock.elapsedRealtime()

                    // Outside delete mode, an arrow tap only updates lastClickTime.
                    if (isDeleteMode) {
                        context?.let { PayUAnalyticsTracker.trackManageCards(it, "Delete Card", true) }
                        // adapterPosition is read at tap time, so it follows the row; the first
                        // option must be a SavedCardOption.
                        val selectedCard = paymentModes[adapterPosition].optionDetail?.get(0) as SavedCardOption
                        val fragment = listener as SavedCardsFragment
                        val layoutId = LayoutRes.layout_delete_saved_option
                        // The sheet is only shown while the host activity is neither finishing nor
                        // destroyed.
                        if (fragment.activity != null && !fragment.activity!!.isFinishing && !fragment.activity!!.isDestroyed) {
                            fragment.deleteCardDialog = SheetFragment()
                            val args = Bundle()
                            // SheetFragment reads the layout to show from the layoutId argument.
                            args.putInt("layoutId", layoutId)
                            fragment.deleteCardDialog?.arguments = args
                            fragment.deleteCardDialog!!.show(fragment.activity!!.supportFragmentManager, "savedCardBottomSheet")
                            // The fragment becomes the sheet's listener only after show has been
                            // called.
                            fragment.deleteCardDialog?.sheetListener = fragment
                        }
                        // The selected card and its token are stored on the view model even when
                        // the sheet was not shown.
                        fragment.savedCardsViewModel?.selectedCard = selectedCard
                        fragment.savedCardsViewModel?.cardToken = selectedCard.cardToken
                    }
                }
            })

            otherOptionLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // onBindViewHolder replaces this listener on every bind.
                    presenter.onQuickOptionSelected(paymentModes[adapterPosition])
                }
            })
        }
    }
}
