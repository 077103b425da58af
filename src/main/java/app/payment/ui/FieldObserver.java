/*
 * Updates views of an AddCardFragment when a LiveData value arrives, and kind picks which views
 * change. Kind 0 takes a String, shows the summary layout and puts the text in its title. Kind 1
 * takes a Boolean that locks or unlocks card number entry: it dims and clears the field when
 * locked and restores opacity when unlocked. Any other kind writes a String into the card number
 * label. Each view field is checked for null first, so a view that is gone is skipped.
 */
package app.payment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.quavinor.callhi.story.anynum.ber.R;

public final class FieldObserver implements Observer {
    public final AddCardFragment owner;
    /**
     * Any value other than 0 or 1 falls through to the default branch.
     */
    public final int             kind;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                String str = (String) value;
                // A null or empty string reaches break and changes nothing, so the summary layout
                // is not hidden when the text is cleared.
                if (str != null && str.length() > 0) {
                    View view = this.owner.siSummaryLayout;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }

                    TextView textView = this.owner.siSummaryTitle;
                    if (textView != null) {
                        textView.setText(str);
                        return;
                    }
                    return;
                }
                break;
            case 1:
                Boolean bool = (Boolean) value;

                View view2 = this.owner.cardNumberEdit;
                if (view2 != null) {
                    // The input is disabled while the flag is true. A null Boolean throws on
                    // unboxing here, before any view is touched.
                    view2.setEnabled(!bool.booleanValue());
                }
                AddCardFragment addCardFragment = this.owner;
                if (bool.booleanValue()) {
                    View view3 = addCardFragment.cardNumberLayout;
                    if (view3 != null) {
                        // Locking puts back the plain background, which undoes the highlighted one
                        // that HighlightObserver kind 0 sets on the same layout.
                        view3.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
                    }
                    View view4 = addCardFragment.offerText;
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                    }
                    View view5 = addCardFragment.cardNumberEdit;
                    if (view5 != null) {
                        view5.setAlpha(0.5f);
                    }
                    View view6 = addCardFragment.issuerImage;
                    if (view6 != null) {
                        view6.setAlpha(0.5f);
                    }
                    View view7 = addCardFragment.cardNumberLabel;
                    if (view7 != null) {
                        view7.setAlpha(0.5f);
                    }
                    TextView textView2 = addCardFragment.cardNumberEdit;
                    if (textView2 != null) {
                        // Clearing the text on lock drops any digits already typed, and the unlock
                        // path does not bring them back.
                        textView2.setText(null);
                        return;
                    }
                    return;
                }
                // The unlock path restores full opacity on the edit field, the label and the
                // issuer image. It does not show offerText again or change the background.
                View view8 = addCardFragment.cardNumberEdit;
                if (view8 != null) {
                    view8.setAlpha(1.0f);
                }
                View view9 = addCardFragment.cardNumberLabel;
                if (view9 != null) {
                    view9.setAlpha(1.0f);
                }
                View view10 = addCardFragment.issuerImage;
                if (view10 != null) {
                    view10.setAlpha(1.0f);
                    return;
                }
                return;
            default:
                String str2 = (String) value;
                TextView textView3 = this.owner.cardNumberLabel;
                if (textView3 != null) {
                    // A null string is passed straight to setText, which leaves the label empty.
                    textView3.setText(str2);
                }
                return;
        }
    }

    public FieldObserver(AddCardFragment addCardFragment, int kind) {
        this.kind = kind;
        this.owner = addCardFragment;
    }
}
