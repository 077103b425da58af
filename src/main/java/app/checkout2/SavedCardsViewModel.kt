/*
 * Holds the saved payment modes passed under "PayUSavedCards" and works out how many fit on
 * screen. updateViewMore decides from a grid height whether to show view-more. updateVisibleCards
 * converts a pixel height into a card count and publishes that many modes. When a deletion
 * succeeds, the card whose token equals cardToken is removed, so cardToken must be set before the
 * delete result arrives. The removal also sets cardsChanged, which makes later updateVisibleCards
 * calls use filteredModes.
 */
package app.checkout2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.listeners.OnDeleteSavedOptionListener
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.quavinor.callhi.story.anynum.ber.R.dimen as ResDimen
import com.quavinor.callhi.story.anynum.ber.R.string as StringRes
import kotlin.math.roundToInt

class SavedCardsViewModel(application: Application, bundle: Map<String, Any>) : AndroidViewModel(application), OnDeleteSavedOptionListener {

    var viewMoreIndex: Int? = null
    var selectedCard: SavedCardOption? = null
    var cardToken: String? = null
    var visibleCount: Int? = null
    var cardsVisible = MutableLiveData<Boolean>()
    var deleteMessage = MutableLiveData<String>()
    var viewMoreText = MutableLiveData<String>()
    var sodexoHidden = MutableLiveData<Boolean>()
    var cardsEmpty = MutableLiveData<Boolean>()
    var deleting = MutableLiveData<Boolean>()
    var deleteSucceeded = MutableLiveData<Boolean>()
    var deleteFailed = MutableLiveData<Boolean>()
    var cardsChanged = MutableLiveData<Boolean>()
    var progressVisible = MutableLiveData<Boolean>()
    var noCardsLeft = MutableLiveData<Boolean>()
    var errorResponse = MutableLiveData<ErrorResponse?>()
    var listChanged = MutableLiveData<Boolean>()
    var viewMoreVisible = MutableLiveData<Boolean>()
    var ctaVisible = MutableLiveData<Boolean>()
    var statusText = MutableLiveData<String>()
    val app = application
    var paymentModes: ArrayList<PaymentMode> = bundle["PayUSavedCards"] as ArrayList<PaymentMode>
    val visibleModes = MutableLiveData<ArrayList<PaymentMode>>()
    var filteredModes = ArrayList<PaymentMode>()
    val labelText = MutableLiveData<String>()

    /**
     * This rebuilds filteredModes as a copy of paymentModes without a SODEXO entry at index 0. A
     * SODEXO entry at any other index stays in the copy.
     */
    fun refreshFilteredModes() {
        filteredModes.clear()
        filteredModes = ArrayList(paymentModes)
        if (paymentModes.isNotEmpty() && paymentModes[0].type == PaymentType.SODEXO) {
            filteredModes.removeAt(0)
        }
    }

    /**
     * Shows the view-more option when the grid is taller than a single saved card item.
     *
     * @param gridHeight height of the grid currently in use.
     */
    fun updateViewMore(gridHeight: Int) {
        // A zero or negative height hides view-more. When view-more is shown, viewMoreIndex holds
        // the grid height itself.
        if (gridHeight > 0) {
            val itemHeight = app.resources.getDimension(ResDimen.payu_saved_card_item_height).toInt()
            if (gridHeight > itemHeight) {
                viewMoreIndex = gridHeight
                viewMoreVisible.value = true
            } else {
                viewMoreVisible.value = false
            }
        } else {
            viewMoreVisible.value = false
        }
        viewMoreText.value = app.getString(StringRes.payu_view_more_cards)
    }

    fun updateVisibleCards(height: Int, tag: String) {
        // Both heights go from pixels to dp by dividing by xdpi/160, and the count is the whole
        // number of items that fit. Example: at xdpi 320, a 200px item is 100dp and a 450px height
        // is 225dp, so 2 cards are visible.
        val heightInDp = (app.resources.getDimension(
                ResDimen.payu_saved_card_item_height).toInt() / (app.resources.displayMetrics.xdpi / 160)).roundToInt()
        val dynamicHeightInDp = (height / (app.resources.displayMetrics.xdpi / 160)).roundToInt()
        visibleCount = dynamicHeightInDp / heightInDp
        val count = visibleCount!!
        var modes = paymentModes
        refreshFilteredModes()
        // The filtered list is used on the "Cards" tab or after a deletion has set cardsChanged.
        // Otherwise the full list is used.
        if (cardsChanged.value == true || tag == "Cards") {
            modes = filteredModes
        }
        // cardsVisible is true only when more modes exist than fit, and then the published list is
        // cut to that count.
        if (modes.size > count) {
            cardsVisible.value = (true)
            visibleModes.value = ArrayList(modes.take(count))
        } else {
            cardsVisible.value = (false)
            visibleModes.value = ArrayList(modes)
        }
    }

    override fun onDeletedSuccessfully() {
        // noCardsLeft is set when the list is empty before or after the removal.
        if (paymentModes.isNotEmpty()) {
            // SODEXO entries are skipped. Every other mode is matched on the token of its first
            // option detail, and only the first match is removed.
            for (mode in paymentModes) {
                if (mode.type == PaymentType.SODEXO) continue
                val optionDetail = mode.optionDetail[0] as SavedCardOption
                if (optionDetail.cardToken == cardToken) {
                    paymentModes.remove(mode)
                    break
                }
            }
            // Hide view-more once all remaining cards are already shown
            if (visibleModes.value?.size == paymentModes.size) {
                // cardsVisible is cleared only when the shown list already matches the remaining
                // list in size and that size equals visibleCount. When the sizes differ,
                // listChanged is raised.
                if (paymentModes.size == visibleCount) {
                    cardsVisible.value = false
                }
            } else {
                listChanged.value = true
            }
            // visibleModes now holds paymentModes itself. cardsChanged makes the next
            // updateVisibleCards use the filtered list.
            visibleModes.value = paymentModes
            refreshFilteredModes()
            cardsChanged.value = true
            if (paymentModes.isEmpty()) {
                noCardsLeft.value = true
            }
        } else {
            noCardsLeft.value = true
        }
    }

    /**
     * Errors and progress from the delete request are only passed on to LiveData for the screen.
     */
    override fun onError(errorResponse: ErrorResponse) {
        this.errorResponse.value = errorResponse
    }

    override fun showProgressDialog(show: Boolean) {
        progressVisible.value = show
    }

}
