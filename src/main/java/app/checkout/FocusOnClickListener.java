/*
 * On any click, asks the given layout to take focus; requestFocus does nothing when the layout is
 * not focusable.
 */
package app.checkout;

import android.view.View;
import android.widget.RelativeLayout;

public final class FocusOnClickListener implements View.OnClickListener {
    public final RelativeLayout layout;

    public FocusOnClickListener(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        this.layout.requestFocus();
    }
}
