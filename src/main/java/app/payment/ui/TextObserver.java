/*
 * LiveData observer for SavedCardsFragment: id 0 shows or hides viewMoreCardsContainer from a
 * Boolean, and any other id shows a summary title string when shouldShowManageCards is false.
 */
package app.payment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextObserver implements Observer {
    public final int id;
    public final SavedCardsFragment owner;

    public TextObserver(SavedCardsFragment savedCardsFragment, int id) {
        this.id = id;
        this.owner = savedCardsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.id;
        if (i == 0) {
            if (((Boolean) value).booleanValue()) {
                View view = this.owner.viewMoreCardsContainer;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                View view2 = this.owner.viewMoreCardsContainer;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
            }
        } else {
            String title = (String) value;
            // A null or empty title changes nothing, so a title already shown stays visible; when
            // shouldShowManageCards is true the title is ignored too.
            if (title != null && title.length() > 0) {
                SavedCardsFragment savedCardsFragment = this.owner;
                if (!savedCardsFragment.shouldShowManageCards) {
                    // The layout is shown before its text is set, so a missing TextView still
                    // leaves the layout visible.
                    View view3 = savedCardsFragment.siSummaryTitleLayout;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                    }
                    TextView textView = this.owner.siSummaryTitle;
                    if (textView != null) {
                        textView.setText(title);
                    }
                }
            }
        }
    }
}
