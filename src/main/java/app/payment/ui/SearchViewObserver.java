/*
 * Serves BankListFragment twice: as a LiveData observer it shows or hides searchCloseButton from a
 * Boolean, and as the SearchView listener it forwards each typed query to the view model.
 */
package app.payment.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;

public final class SearchViewObserver implements Observer, SearchView.OnQueryTextListener {
    public final BankListFragment owner;

    public SearchViewObserver(BankListFragment bankListFragment) {
        this.owner = bankListFragment;
    }

    @Override
    public final void onChanged(Object value) {
        if (((Boolean) value).booleanValue()) {
            ImageView imageView = this.owner.searchCloseButton;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView imageView2 = this.owner.searchCloseButton;
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
        }
    }

    /** Each change of the query text goes to the view model, which filters the list. */
    @Override
    public final boolean onQueryTextChange(String newText) {
        // Returning true marks the change as handled; with no view model the text is dropped.
        if (this.owner.viewModel != null) this.owner.viewModel.onInputChanged(newText);
        return true;
    }

    /** Submitting does nothing more than typing. */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to SearchView's default handling.
        return false;
    }
}
