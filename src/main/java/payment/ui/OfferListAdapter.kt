/*
 * Lists payment offers with an icon chosen from the payment types each offer covers, and narrows
 * the list with a text search. The adapter keeps two lists: offers holds everything, while
 * filteredOffers holds what is shown and drives the row count and binding. OfferFilter matches the
 * search text against titles and descriptions and swaps in the matching list. It then tells the
 * bank list fragment whether the search came up empty. Rows reuse a generic option layout, whose
 * proceed button and arrow are hidden and whose text is set to wrap.
 */
package payment.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PaymentType
import app.payment.ui.BankListFragment
import androidx.fragment.app.FragmentActivity as HostActivity
import java.util.Locale
import com.quavinor.callhi.story.anynum.ber.R.id as CardIds
import com.quavinor.callhi.story.anynum.ber.R.color as ColorRes
import com.quavinor.callhi.story.anynum.ber.R.drawable as DrawableRes
import com.quavinor.callhi.story.anynum.ber.R.layout as LayoutRes
import com.quavinor.callhi.story.anynum.ber.R.dimen as ResDimen

class OfferListAdapter(hostActivity: HostActivity, bankListFragment: BankListFragment?, var offers: ArrayList<PayUOfferDetails>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private val activity: Activity = hostActivity
    /**
     * The fragment is stored as this adapter's listener, which only compiles if BankListFragment
     * implements OfferActionListener; it may be null, and the filter then skips reporting.
     */
    private val actionListener: OfferActionListener? = bankListFragment

    /**
     * Starts as the same list object as offers, so before any filter runs every offer is shown.
     */
    var filteredOffers = offers

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutRes.other_option_list_item, parent, false)
        return OtherOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OtherOptionViewHolder
        // Surrounding whitespace is trimmed from both title and description before display.
        viewHolder.title.text = (filteredOffers[position].offerTitle as CharSequence).trim().toString()
        viewHolder.details.visibility = View.VISIBLE
        viewHolder.details.text = (filteredOffers[position].offerDescription as CharSequence).trim().toString()
        if (filteredOffers[position].offerPaymentTypes != null && filteredOffers[position].offerPaymentTypes!!.isNotEmpty()) {
            // Several distinct payment types get the multi-mode icon
            if (filteredOffers[position].offerPaymentTypes!!.size > 1 && HashSet(filteredOffers[position].offerPaymentTypes).size == filteredOffers[position].offerPaymentTypes!!.size) {
                viewHolder.icon.setImageResource(DrawableRes.ic_multiple_mode_offer)
            } else when (filteredOffers[position].offerPaymentTypes?.get(0) as PaymentType?) {
                PaymentType.CARD -> viewHolder.icon.setImageResource(DrawableRes.payu_credit_debit_cards)
                PaymentType.NB -> viewHolder.icon.setImageResource(DrawableRes.payu_netbanking)
                PaymentType.WALLET -> viewHolder.icon.setImageResource(DrawableRes.payu_wallet)
                PaymentType.UPI -> viewHolder.icon.setImageResource(DrawableRes.payu_upi)
                PaymentType.EMI -> viewHolder.icon.setImageResource(DrawableRes.payu_emi)
                else -> viewHolder.icon.setImageResource(DrawableRes.payu_credit_debit_cards)
            }
        } else {
            // A null or empty type list falls back to the card icon, the same as an unmatched
            // type.
            viewHolder.icon.setImageResource(DrawableRes.payu_credit_debit_cards)
        }
        // Titles may wrap, and an end margin taken from a dimension resource keeps the wrapped
        // text off the row's right edge.
        viewHolder.title.isSingleLine = false
        val params: RelativeLayout.LayoutParams = viewHolder.title.layoutParams as RelativeLayout.LayoutParams
        params.marginEnd = activity.resources.getDimension(ResDimen.payu_dimen_26dp).toInt()
        viewHolder.title.layoutParams = params

        viewHolder.details.isSingleLine = false
        // The details view sits in a LinearLayout, so its params are cast to LinearLayout's type,
        // unlike the title's RelativeLayout params.
        val detailParam = viewHolder.details.layoutParams as LinearLayout.LayoutParams
        detailParam.marginEnd = activity.resources.getDimension(ResDimen.payu_dimen_26dp).toInt()
        viewHolder.details.layoutParams = detailParam
        // The arrow is hidden even though its drawable is still set on the next line.
        viewHolder.arrow.visibility = View.GONE
        viewHolder.arrow.setImageDrawable(activity.getDrawable(DrawableRes.payu_arrow_right))
        viewHolder.container.setBackgroundColor(ContextCompat.getColor(activity, ColorRes.payu_color_ffffff))

    }

    inner class OtherOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(CardIds.ivPaymentOptionIcon)!!
        val arrow: ImageView = view.findViewById(CardIds.ivRightArrow)!!
        val title: TextView = view.findViewById(CardIds.tvPaymentOptionName)!!
        private val offerText: TextView = view.findViewById(CardIds.tvOfferText)!!
        val details: TextView = view.findViewById(CardIds.tvPaymentOptionDetails)!!
        private val proceedButton: Button = view.findViewById(CardIds.btnProceedToPay)!!
        val container: RelativeLayout = view.findViewById(CardIds.rlOtherOption)!!
        private val detailLayout: RelativeLayout = view.findViewById(CardIds.rlOptionDetail)!!

        init {
            // This layout is shared with other options; offers have no pay action, so the button
            // stays hidden for every holder.
            proceedButton.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int { return filteredOffers.size }

    /**
     * A new filter object is created on each call; it holds no state of its own and reads the
     * adapter's lists.
     */
    override fun getFilter(): Filter? { return OfferFilter() }

    interface OfferActionListener

    inner class OfferFilter : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Android's Filter runs this method on a worker thread and publishResults on the main
            // thread.
            val searchToken: String = constraint.toString().trim().toString()
            var matchedOffers = offers
            // A blank or all-whitespace query restores the full list object itself, not a copy of
            // it.
            if (searchToken.isEmpty()) {
                matchedOffers = offers
            } else {
                val offerList = ArrayList<PayUOfferDetails>()
                for (row in offers) {
                    // Matching ignores case under the default locale, so searching "CASH" finds an
                    // offer whose title contains "cashback".
                    if (row.offerTitle.lowercase(Locale.getDefault()).contains(searchToken.lowercase(Locale.getDefault()))
                        || row.offerDescription.lowercase(Locale.getDefault()).contains(searchToken.lowercase(Locale.getDefault()))
                    ) {
                        offerList.add(row)
                    }
                }
                matchedOffers = offerList
            }
            val filterResults = FilterResults()
            filterResults.values = matchedOffers
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            filteredOffers = results.values as ArrayList<PayUOfferDetails>
            // Zero matches pass the query text and true to the fragment; any match passes null and
            // false.
            if (filteredOffers.size == 0) {
                (actionListener as BankListFragment?)?.showSearchResults(constraint.toString(), true)

            } else {
                (actionListener as BankListFragment?)?.showSearchResults(null, false)

            }
            // Redraws the whole list after the swap, since the row count can change from one query
            // to the next.
            notifyDataSetChanged()
        }
    }


}
