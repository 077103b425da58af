package app.payment.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.quavinor.callhi.story.anynum.ber.R

/**
 * Type 0 highlights the CVV field and hides its error on true. Other types hide the keyboard on
 * true. False does nothing in either branch.
 */
class FocusChangeObserver(val fragment: AddCardFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val value = t as Boolean
                if (value) {
                    fragment.cvvLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext_highlighted)
                    fragment.cvvErrorText?.visibility = View.GONE
                }
            }
            else ->  {
                val value = t as Boolean
                if (value) {
                    // The keyboard is hidden only while the activity exists and is neither
                    // finishing nor destroyed.
                    if (fragment.activity?.isFinishing != true && fragment.activity?.isDestroyed != true && fragment.activity != null) {
                        val inputMethodManager = fragment.activity
                            ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        //Find the currently focused view, so we can grab the correct window token from it.
                        var view: View? = fragment.activity?.currentFocus
                        //If no view currently has focus, create a new one, just so we can grab a window token from it
                        if (view == null) {
                            view = View(fragment.activity)
                        }
                        inputMethodManager.hideSoftInputFromWindow(
                            view.windowToken, 0
                        )
                    }
                }
            }
        }
    }
}
