/*
 * Renders saved payment modes as a RecyclerView list of quick options, where each row shows a
 * name, icon, type and detail text, plus offer, low-balance and bank-down markers.
 * onCreateViewHolder inflates a row, and its holder caches the views and wires up click handlers.
 * onBindViewHolder then fills those views from paymentModes at that position and asks the SDK api
 * layer for images through listener objects. Card rows show the card type and trailing digits,
 * while Sodexo rows follow a fetch status and compare the balance with the payment amount. Clicks
 * report the chosen mode to the CheckoutViewModel, and a Sodexo row whose fetch failed can be
 * tapped to retry.
 */
package payment.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.checkout2.CheckoutViewModel
import kotlin.jvm.internal.Intrinsics as ObjectUtils
import com.payu.base.models.CardOption
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentType
import com.payu.base.models.SodexoCardOption
import com.payu.ui.SdkUiInitializer
import androidx.core.content.ContextCompat
import com.quavinor.callhi.story.anynum.ber.R

/**
 * paymentModes is read by index on every bind and every click, so replacing or changing it needs a
 * matching adapter notification to keep positions in step.
 */
class QuickOptionAdapter(val context: Context?, val listener: CheckoutViewModel, var paymentModes: ArrayList<PaymentMode>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns QuickOptionViewHolder, and
        // the adapter defines no other view types.
        val viewHolder = holder as QuickOptionViewHolder

        viewHolder.name.text = paymentModes[position].name

        if (paymentModes[position].isOfferAvailable) {
            viewHolder.offerText.visibility = View.VISIBLE
        } else {
            viewHolder.offerText.visibility = View.GONE
        }

        // Holders are recycled, so the marker is reset on every bind; only the Sodexo low-balance
        // branch shows it again.
        viewHolder.lowBalance.visibility = View.GONE

        // Only the first optionDetail entry is used: it feeds the image request and is cast below
        // to the option class that matches the payment type.
        val option = paymentModes[position].optionDetail?.get(0)
        val imageParam = ImageParam(option, true, R.drawable.payu_cards_placeholder)
        SdkUiInitializer.apiLayer?.getImageForPaymentOption(imageParam,QuickOptionImageListener(viewHolder))

        paymentModes[position].type?.let {
            when (it) {
                PaymentType.CARD -> {
                    val cardOption = option as CardOption
                    viewHolder.type.text = cardOption.cardBinInfo?.cardType?.typeName
                    viewHolder.type.visibility = View.VISIBLE
                    // Bank-down wins over an offer: a down card is dimmed and its offer label
                    // hidden even when an offer exists.
                    when {
                        paymentModes[position].isBankDown -> {
                            disableOption(viewHolder)
                        }
                        paymentModes[position].isOfferAvailable -> {
                            viewHolder.bankDown.visibility = View.GONE
                            viewHolder.offerText.visibility = View.VISIBLE
                            viewHolder.container.isEnabled = true
                            viewHolder.icon?.alpha = 1.0f
                            viewHolder.icon?.isEnabled = true
                            viewHolder.name?.alpha = 1.0f
                            viewHolder.name?.isEnabled = true
                            viewHolder.type?.alpha = 1.0f
                            viewHolder.type?.isEnabled = true
                            viewHolder.detail?.alpha = 1.0f
                            viewHolder.detail?.isEnabled = true
                        }
                        else -> {
                            viewHolder.bankDown.visibility = View.GONE
                            viewHolder.offerText.visibility = View.GONE
                            viewHolder.container.isEnabled = true
                            viewHolder.icon?.alpha = 1.0f
                            viewHolder.icon?.isEnabled = true
                            viewHolder.name?.alpha = 1.0f
                            viewHolder.name?.isEnabled = true
                            viewHolder.type?.alpha = 1.0f
                            viewHolder.type?.isEnabled = true
                            viewHolder.detail?.alpha = 1.0f
                            viewHolder.detail?.isEnabled = true
                        }
                    }
                    // Shows the last seven characters of the stored number, e.g.
                    // "1234567890123456" shows "0123456".
                    viewHolder.detail.text = cardOption.cardNumber.takeLast(7)

                }

                PaymentType.SODEXO -> {
                    val sodexoOption = option as SodexoCardOption
                    viewHolder.name.text = paymentModes[position].name
                    // Unlike the card branch, this path leaves the offer label as set at the top
                    // of the bind.
                    if (!paymentModes[position].isBankDown) {
                        viewHolder.bankDown.visibility = View.GONE
                        viewHolder.container.isEnabled = true
                        viewHolder.icon?.alpha = 1.0f
                        viewHolder.icon?.isEnabled = true
                        viewHolder.name?.alpha = 1.0f
                        viewHolder.name?.isEnabled = true
                        viewHolder.type?.alpha = 1.0f
                        viewHolder.type?.isEnabled = true
                        viewHolder.detail?.alpha = 1.0f
                        viewHolder.detail?.isEnabled = true
                        // fetchedStatus: -1 while fetching, 0 when fetching failed, otherwise fetched
                        if (sodexoOption.fetchedStatus != -1) {
                            viewHolder.type.visibility = View.VISIBLE
                            // Any status other than -1 and 0 is shown as fetched, but the click
                            // handler only selects the row when the status is exactly 1.
                            if (sodexoOption.fetchedStatus != 0) {

                                val cardNumber = sodexoOption.cardNumber
                                if (!(cardNumber == null || cardNumber.isBlank())) {
                                    viewHolder.type.text =
                                        sodexoOption.cardNumber.takeLast(8)
                                    viewHolder.detail.text = sodexoOption.balance + context?.getString(R.string.payu_balance)

                                    //check if balance is less
                                    val amount =
                                        SdkUiInitializer.apiLayer?.getPayUPaymentParams()?.amount?.toDouble()
                                    // Both values are parsed as Double. With balance "150.00" and
                                    // amount "200", 150.0 < 200.0, so the row is dimmed and the
                                    // low-balance label shows. The container stays enabled; the
                                    // click handler repeats the comparison and skips selection.
                                    val balance = sodexoOption.balance?.toDouble()
                                    if (balance!! < amount!!) {
                                        viewHolder.lowBalance.visibility = View.VISIBLE
                                        viewHolder.icon?.alpha = 0.5f
                                        viewHolder.icon?.isEnabled = false
                                        viewHolder.name?.alpha = 0.5f
                                        viewHolder.name?.isEnabled = false
                                        viewHolder.type?.alpha = 0.5f
                                        viewHolder.type?.isEnabled = false
                                        viewHolder.detail?.alpha = 0.5f
                                        viewHolder.detail?.isEnabled = false
                                    }
                                }
                            } else {
                                // A failed fetch turns both texts to the error colour, and the
                                // detail text becomes the tap-to-retry string that retryFetch
                                // matches on.
                                viewHolder.type.setTextColor(
                                        ContextCompat.getColor(context!!, R.color.payu_color_de350b)
                                )
                                viewHolder.detail.setTextColor(
                                        ContextCompat.getColor(context!!, R.color.payu_color_de350b)
                                )

                                viewHolder.type.text = context?.getString(R.string.payu_unable_to_fetch)
                                viewHolder.detail.text =
                                    context?.getString(R.string.payu_tap_to_try_again)
                            }
                        } else {
                            // While the status is -1, only the detail text changes, and the type
                            // view keeps whatever visibility the recycled holder last had.
                            viewHolder.detail.text = context?.getString(R.string.payu_fetching_details)
                        }

                    } else {
                        disableOption(viewHolder)
                    }

                    // A second image request for Sodexo rows, with the flag set to false and a
                    // bitmap listener, made after the request every row gets.
                    val imageParam = ImageParam(option, false, R.drawable.payu_cards_placeholder)
                    SdkUiInitializer.apiLayer?.getImageForPaymentOption(imageParam, QuickOptionBitmapListener(viewHolder))
                }
                else -> {}
            }
        }

    }

    /**
     * Inflated without attaching to the parent; RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.quick_option_list_item, parent, false)

        return QuickOptionViewHolder(view)
    }

    /**
     * Declared inner so its click handlers can reach the adapter's paymentModes, listener and
     * retryFetch.
     */
    inner class QuickOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @JvmField val icon = view.findViewById<ImageView>(R.id.ivPaymentOptionIcon)!!
        val name = view.findViewById<TextView>(R.id.tvPaymentOptionName)!!
        val type = view.findViewById<TextView>(R.id.tvPaymentOptionType)!!
        val detail = view.findViewById<TextView>(R.id.tvPaymentOptionDetail)!!
        val container = view.findViewById<RelativeLayout>(R.id.rlQuickOptions)!!
        val offerText = view.findViewById<TextView>(R.id.tvOfferText)!!
        val lowBalance = view.findViewById<TextView>(R.id.tvLowBalance)!!
        val bankDown = view.findViewById<TextView>(R.id.tvBankDown)!!

        init {
            container.setOnClickListener {
                // adapterPosition is read when the click happens, so it follows the row's current
                // position rather than the one it was bound at.
                if (paymentModes[adapterPosition].type == PaymentType.SODEXO) {
                    val sodexoOption = paymentModes[adapterPosition].optionDetail?.get(0) as SodexoCardOption
                    // A Sodexo row is selectable only when the status is 1 and the amount does not
                    // exceed the balance: amount 200.0 with balance 250.0 passes, but amount 250.0
                    // with balance 200.0 does not.
                    if (sodexoOption.fetchedStatus == 1) {
                        val amount =
                            SdkUiInitializer.apiLayer?.getPayUPaymentParams()?.amount?.toDouble()

                        if (amount!! <= sodexoOption.balance!!.toDouble()) {
                            listener.onQuickOptionSelected(paymentModes[adapterPosition])
                        }
                    }
                } else
                    listener.onQuickOptionSelected(paymentModes[adapterPosition])
                // Runs after every container tap. It only acts when the detail view shows the
                // retry text, so tapping anywhere on a failed Sodexo row starts a retry.
                retryFetch(type, detail, adapterPosition)
            }
            // The detail view gets its own handler, so a tap on the retry text itself also
            // triggers a retry.
            detail.setOnClickListener {
                retryFetch(type, detail, adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return paymentModes.size
    }

    /**
     * Retry depends on the displayed text, not on fetchedStatus, and fires only when the detail
     * text equals the tap-to-try-again string. It reports the mode to the listener again, restores
     * the grey detail colour, and hides the type view with INVISIBLE so it keeps its space. The
     * fetching text then shows until the row is bound again.
     */
    fun retryFetch(retryView: TextView, detailView: TextView, position: Int) {
        if (ObjectUtils.areEqual(detailView.text, context?.getString(R.string.payu_tap_to_try_again))) {
            listener.onQuickOptionSelected(paymentModes[position])
            detailView.setTextColor(
                ContextCompat.getColor(context!!, R.color.payu_color_7b7b7b)
            )
            retryView.visibility = View.INVISIBLE
            detailView.text =
                context?.getString(R.string.payu_fetching_details)
        }
    }

    companion object {
        /**
         * Kept in the companion because it uses no adapter state. It halves the alpha of each
         * view, disables the container so it stops handling taps, and shows the bank-down label;
         * the enabled branches in onBindViewHolder restore full alpha.
         */
        fun disableOption(viewHolder: QuickOptionViewHolder) {
            viewHolder.bankDown.visibility = View.VISIBLE
            viewHolder.offerText.visibility = View.GONE
            viewHolder.container.isEnabled = false
            viewHolder.icon?.alpha = 0.5f
            viewHolder.icon?.isEnabled = false
            viewHolder.name?.alpha = 0.5f
            viewHolder.name?.isEnabled = false
            viewHolder.type?.alpha = 0.5f
            viewHolder.type?.isEnabled = false
            viewHolder.detail?.alpha = 0.5f
            viewHolder.detail?.isEnabled = false
        }
    }
}
