package app.payment.ui;

import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewObserver implements k1.l_2, SearchView.l_2 {
    public final BankListFragment owner;

    public SearchViewObserver(BankListFragment bankListFragment) {
        this.owner = bankListFragment;
    }

    @Override
    public final void y(Object obj) {
        // There is no id: every instance shows the close button on true and hides it on false, and
        // a null button is skipped.
        if (((Boolean) obj).booleanValue()) {
            ImageView imageView = this.owner.searchCloseButton;
            if (imageView != null) {
                imageView.setVisibility(0);
            }
        } else {
            ImageView imageView2 = this.owner.searchCloseButton;
            if (imageView2 != null) {
                imageView2.setVisibility(8);
            }
        }
    }
}
