/*
 * Shows EMI tenure choices as a selectable list and passes the clicked tenure to an
 * EmiOptionsViewModel. Binding reads selectedPosition to choose the filled or empty circle, and
 * each row's text depends on whether the tenure carries interest. A click on a row first updates
 * the selection and redraws the list, then copies that tenure's charges, tax and displayed amount
 * into the view model's fields.
 */
package payment.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checkout2.EmiOptionsViewModel
import com.payu.base.models.EMIOption
import com.payu.base.models.PaymentOption
import app.util.AmountFormatter
import com.quavinor.callhi.story.anynum.ber.R.id as CardIds
import com.quavinor.callhi.story.anynum.ber.R.drawable as DrawableRes
import com.quavinor.callhi.story.anynum.ber.R.layout as LayoutRes
import com.quavinor.callhi.story.anynum.ber.R.string as StringRes

class EmiTenuresAdapter(private val context: Context?, private var options: ArrayList<PaymentOption>, private val listener: EmiOptionsViewModel?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the chosen row; -1 means no row is selected, so every circle starts out empty.
     */
    @JvmField var selectedPosition: Int = -1;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutRes.layout_emi_tenures_list_item, parent, false)
        return EmiTenureViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as EmiTenureViewHolder
        if (selectedPosition == position) {
            viewHolder.circleImage.setImageResource(DrawableRes.payu_circle_selected)
        } else {
            viewHolder.circleImage.setImageResource(DrawableRes.payu_circle_unselected)
        }

        // Every entry is assumed to be an EMIOption, so any other PaymentOption subtype in the
        // list fails this cast.
        val option: EMIOption = options[position] as EMIOption
        // Only an exact 0.0 rate counts as interest-free; 0.5 for example takes the other branch
        // and shows the rate plus the total interest charged.
        if (option.interestRate == 0.0) {
            viewHolder.amountText.text = context?.getString(StringRes.pay_emi_amount_without_interest, AmountFormatter.format(option.emiValue.toString()), option.months.toString())
            viewHolder.interestText.text = context?.getString(StringRes.no_interest_charged)
        } else {
            viewHolder.amountText.text = context?.getString(StringRes.pay_emi_amount, AmountFormatter.format(option.emiValue.toString()), option.months.toString(), option.interestRate.toString())
            viewHolder.interestText.text = context?.getString(StringRes.total_interest_charged, AmountFormatter.format(option.interestCharged.toString()))
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun getItemId(position: Int): Long {
        // Uses the row index as the id, so ids follow positions rather than the options
        // themselves.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a row holder is only reused for the same
        // position and never for a different row.
        return position
    }

    inner class EmiTenureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val amountText: TextView = view.findViewById(CardIds.tvPayEmiAmount)!!
        val interestText: TextView = view.findViewById(CardIds.tvInterestCharged)!!
        val circleImage: ImageView = view.findViewById(CardIds.ivEmiCircle)!!

        init {
            view.setOnClickListener {
                // The selection changes even when the listener is null; only the view model
                // updates below depend on it.
                selectedPosition = adapterPosition
                circleImage.setImageResource(DrawableRes.payu_circle_selected)
                // Rebinds the rows, so the one selected before shows the unselected circle again.
                notifyDataSetChanged()
                listener?.let {
                    val emiOption: EMIOption = options[adapterPosition] as EMIOption
                    // Takes the amount line exactly as bound for this row, so the view model
                    // receives the formatted text rather than the number.
                    val emiDueAmount = amountText.text.toString()
                    listener.isOptionSelected = true
                    listener.additionalCharge.value = emiOption.additionalCharge
                    listener.gst.value = emiOption.gst
                    // Runs after the charge and tax values are set but before selectedEmiOption is
                    // assigned, so the refresh sees the new charges together with the previously
                    // selected option.
                    listener.refreshEmiState()
                    listener.selectedEmiOption = emiOption
                    listener.cardNumberText.value = emiDueAmount
                    listener.isCardNumberValid2.value = true
                    listener.isEmiEligible.value = true
                    listener.isExpiryVisible.value = true
                    // Fills the expiry text with the interest charged by this tenure, using the
                    // string template from the view model's app context.
                    listener.expiryText.value = listener.app.getString(StringRes.applicable_interest_rupees, emiOption.interestCharged.toString())
                }
            }
        }
    }
}
