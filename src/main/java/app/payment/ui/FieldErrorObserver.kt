/*
 * Observes a value for an AddCardFragment, and type selects how the value is handled. Type 0
 * treats it as a Boolean: on true, it hides the soft keyboard if the activity is still alive and
 * clears focus from the CVV field. Every other type treats it as a nullable error message for the
 * expiry field, showing or clearing the error styling and text.
 */
package app.payment.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.quavinor.callhi.story.anynum.ber.R

class FieldErrorObserver(val fragment: AddCardFragment, val type: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // This cast throws if the value is null or not a Boolean.
                val value = t as Boolean
                if (value) {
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
                    // This runs even when the keyboard step was skipped because the activity is
                    // finishing, destroyed or absent. cvvEdit is used without a null check.
                    fragment.cvvEdit.clearFocus()
                }
            }
            else -> {
                // A null message resets the expiry field to normal styling and hides the error
                // text. Any other message, including an empty one, turns the border red and shows
                // the message.
                val message = t as String?
                if (message == null) {
                    fragment.expiryLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
                    fragment.expiryErrorText?.visibility = View.GONE
                } else {
                    fragment.expiryLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_red)
                    fragment.expiryErrorText?.visibility = View.VISIBLE
                    fragment.expiryErrorText?.text = message
                }
            }
        }
    }
}
