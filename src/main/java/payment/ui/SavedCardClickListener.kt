/*
 * Handles a tap on a saved-card row for the position captured when the row was bound. Sodexo cards
 * not yet fetched show a loading state and request the balance through apiLayer, with the
 * presenter as receiver. Fetched Sodexo cards and all other types open the option sheet for the
 * row's first option. Each path logs the tap to PayUAnalyticsTracker first.
 */
package payment.ui

import android.view.View
import com.payu.base.models.PaymentType
import com.payu.base.models.SodexoCardOption
import com.payu.ui.SdkUiInitializer
import payment.PayUAnalyticsTracker
import com.quavinor.callhi.story.anynum.ber.R.string as StringRes

class SavedCardClickListener(private val adapter: SavedCardAdapter, private val position: Int, private val holder: SavedCardAdapter.CardViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        if (adapter.paymentModes[position].type == PaymentType.SODEXO) {
            adapter.context?.let { PayUAnalyticsTracker.trackManageCards(it, "Saved Sodexo Card", false) }
            val sodexoCard = adapter.paymentModes[position].optionDetail?.get(0) as SodexoCardOption
            // Any status other than 1, including 0 and -1, starts the fetch again.
            if (sodexoCard.fetchedStatus != 1) {
                holder.progressBar.visibility = View.VISIBLE
                holder.cardNumberView.text = adapter.context?.getString(StringRes.payu_fetching_card_number_and_balance)
                SdkUiInitializer.apiLayer?.getBalanceFromSodexo(adapter.presenter)
            } else
                adapter.presenter.showOptionSheet(adapter.paymentModes[position].type, adapter.paymentModes[position].optionDetail?.get(0))
        } else {
            adapter.context?.let { PayUAnalyticsTracker.trackManageCards(it, "Saved Card", false) }
            adapter.presenter.showOptionSheet(adapter.paymentModes[position].type, adapter.paymentModes[position].optionDetail?.get(0))
        }
    }
}
