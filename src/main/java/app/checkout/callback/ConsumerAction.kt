/*
 * Reacts to a Boolean emission according to the integer `kind` fixed at construction. Kind 4
 * switches the saved-cards list into or out of delete mode. Kinds 2 and 3 hide the soft keyboard,
 * and kind 3 toggles it back on a false emission. Any other kind hides the keyboard for a
 * bank-list search field. Each branch casts `target` and `result` unchecked, so the target must be
 * of the type its kind expects and every emission must be a Boolean.
 */
package app.checkout.callback

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import app.payment.ui.BankListFragment
import app.payment.ui.SavedCardsFragment
import app.payment.ui.WalletFragment
import com.payu.ui.view.activities.CheckoutActivity

// Observer shared by several screens; `kind` selects how the emitted flag is handled for `target`.
class ConsumerAction(val kind: Int, var target: Any?) : Observer<Any?> {

    /**
     * Kind 1 has no branch of its own, so it is routed to the else branch; `target` is a var and
     * can be assigned after construction.
     */
    constructor() : this(1, null)

    override fun onChanged(result: Any?) {
        when (kind) {
            4 -> {
                val fragment = target as SavedCardsFragment
                val rv = fragment.savedCardsAdapter
                val deleteMode = result as Boolean
                if (deleteMode) {
                    // In delete mode the adapter is given the view model's filteredModes, and
                    // otherwise its full paymentModes list; notifyDataSetChanged then redraws the
                    // whole list.
                    rv?.paymentModes = fragment.savedCardsViewModel!!.filteredModes
                    rv?.isDeleteMode = true
                    rv?.notifyDataSetChanged()
                } else {
                    rv?.paymentModes = fragment.savedCardsViewModel!!.paymentModes
                    rv?.isDeleteMode = false
                    rv?.notifyDataSetChanged()
                }
            }
            2 -> {
                // Only a true emission hides the keyboard; a false one does nothing in this
                // branch.
                if (result as Boolean) {
                    val activity = target as CheckoutActivity?
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            (activity.currentFocus ?: View(activity)).windowToken,
                            0
                        )
                    }
                }
            }
            3 -> {
                val act = target as WalletFragment
                if (result as Boolean) {
                    val activity = act.activity!!
                    val editText = act.phoneEditText
                    // The finishing and destroyed checks keep the system-service call away from an
                    // activity that is being torn down.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The keyboard is hidden through the phone field's window token.
                        imm.hideSoftInputFromWindow(editText?.windowToken, 0)
                    }
                } else {
                    val activity = act.activity!!
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                    }
                }
            }
            else -> {
                val fragment = target as BankListFragment
                val isFocused = result as Boolean
                val activity = fragment.activity
                // Whatever the flag's value, this branch hides the keyboard through the search
                // field's window token.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(fragment.searchText?.windowToken, 0)
                }
            }
        }
    }
}
