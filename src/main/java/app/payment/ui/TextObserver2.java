/*
 * Handles AddCardFragment LiveData. Kind 0 stores the received ArrayList as the fragment's
 * emiOptions without touching any view. Any other kind writes the received String into the
 * select-installment label when that view exists. The casts are checked at runtime, so a value of
 * the wrong type for the kind throws ClassCastException.
 */
package app.payment.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class TextObserver2 implements Observer {
    public final AddCardFragment owner;
    public final int             kind;

    public TextObserver2(AddCardFragment addCardFragment, int kind) {
        this.kind = kind;
        this.owner = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) value;
                // A null list is stored as is and replaces the previous options.
                this.owner.emiOptions = arrayList;
                return;
            default:
                String label = (String) value;
                TextView textView = this.owner.selectInstallmentLabel;
                if (textView != null) {
                    textView.setText(label);
                    return;
                }
                return;
        }
    }
}
