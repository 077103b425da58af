/*
 * Handles SavedCardsFragment LiveData, and kind chooses the payload. Kind 0 takes an
 * ErrorResponse, logs its message to analytics while the activity is alive and shows the message
 * in a snackbar. Other kinds take a Boolean and act only on true. They keep the view-more index as
 * a tooltip padding in PayuUiUtils and unregister the fragment's global layout listener. They then
 * set the delete message and a matching custom note in SavedCardsViewModel and pass the saved
 * index to updateVisibleCards. LayoutListener creates the kind 1 instance.
 */
package app.payment.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.base.models.CustomNote;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PaymentType;
import com.payu.ui.SdkUiInitializer;

import java.util.ArrayList;

import app.checkout2.SavedCardsViewModel;
import app.ui.util.PayuUiUtils;
import kotlin.jvm.internal.Intrinsics;
import payment.PayUAnalyticsTracker;
import com.quavinor.callhi.story.anynum.ber.R;

public final class ResultObserver implements Observer {
    public final SavedCardsFragment owner;
    public final int                kind;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ErrorResponse errorResponse = (ErrorResponse) value;
                FragmentActivity activity = this.owner.getActivity();
                // Tracking needs a live activity's application context. The snackbar below runs
                // either way and gets whatever getActivity() returns.
                if (!(activity == null || activity.isFinishing())) {
                    PayUAnalyticsTracker.trackError(activity.getApplicationContext(), errorResponse.getErrorMessage());
                }
                PayuUiUtils.showSnackbar(errorResponse.getErrorMessage(), R.drawable.payu_cards, this.owner.getActivity());
                return;
            default:
                if (((Boolean) value).booleanValue()) {
                    SavedCardsFragment savedCardsFragment = this.owner;
                    SavedCardsViewModel savedCardsViewModel = savedCardsFragment.savedCardsViewModel;
                    // savedIndex is the one value that feeds both the padding assignment and
                    // updateVisibleCards further down.
                    savedCardsFragment.savedIndex = savedCardsViewModel != null ? savedCardsViewModel.getViewMoreIndex() : null;
                    // The left padding is stored when add card is hidden or manage cards is shown,
                    // and the top padding otherwise. LayoutListener reads these back and uses a
                    // positive one instead of measuring the overlay.
                    if (savedCardsFragment.shouldHideAddCard || this.owner.shouldShowManageCards) {
                        PayuUiUtils.tooltipPaddingLeft = this.owner.savedIndex;
                    } else {
                        PayuUiUtils.tooltipPaddingTop = this.owner.savedIndex;
                    }
                    View view2 = this.owner.transparentOverlay;
                    if (view2 != null) {
                        ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            // Removing the listener that LayoutListener stored stops later layout
                            // passes from calling updateViewMore and adding more observers.
                            viewTreeObserver.removeOnGlobalLayoutListener(this.owner.layoutListener);
                        }
                    }
                    SavedCardsFragment savedCardsFragment2 = this.owner;
                    SavedCardsViewModel savedCardsViewModel2 = savedCardsFragment2.savedCardsViewModel;
                    if (savedCardsViewModel2 != null) {
                        boolean shouldHideAddCard = savedCardsFragment2.shouldHideAddCard;
                        String initiatedFrom = savedCardsFragment2.initiatedFrom;
                        if (shouldHideAddCard) {
                            // The delete message depends only on shouldHideAddCard, while the
                            // padding choice above also looks at shouldShowManageCards.
                            savedCardsViewModel2.getDeleteMessage().setValue(savedCardsViewModel2.getApplication().getString(R.string.payu_saved_option));
                        } else {
                            savedCardsViewModel2.getDeleteMessage().setValue(savedCardsViewModel2.getApplication().getString(R.string.payu_saved_card));
                        }
                        // Intrinsics.areEqual accepts null, so a null initiatedFrom or any value
                        // other than this literal selects CARD for note matching.
                        PaymentType paymentType = Intrinsics.areEqual(initiatedFrom, "Sodexo") ? PaymentType.SODEXO : PaymentType.CARD;
                        MutableLiveData<String> statusLiveData = savedCardsViewModel2.getStatusText();
                        SdkUiInitializer sdkUiInitializer = SdkUiInitializer.INSTANCE;
                        BaseApiLayer apiLayer = sdkUiInitializer.getApiLayer();
                        ArrayList<CustomNote> customNoteDetails = null;
                        BaseConfig config = apiLayer != null ? apiLayer.getConfig() : null;
                        if (config != null) {
                            customNoteDetails = config.getCustomNoteDetails();
                        }
                        String noteText = null;
                        // A null list or a non-empty list starts noteText at "", while an empty
                        // list leaves it null. Each note whose category list contains the payment
                        // type overwrites noteText, so the last match wins. For example, notes A
                        // for CARD and B for CARD plus another type give B's text for CARD. With
                        // no match the status becomes "".
                        if (customNoteDetails == null || !customNoteDetails.isEmpty()) {
                            noteText = "";
                            if (customNoteDetails != null) {
                                for (CustomNote customNote : customNoteDetails) {
                                    if (customNote.getCustom_note_category() != null) {
                                        ArrayList<PaymentType> custom_note_category = customNote.getCustom_note_category();
                                        Boolean matchesType = null;
                                        if (custom_note_category != null) {
                                            matchesType = Boolean.valueOf(custom_note_category.contains(paymentType));
                                        }
                                        if (matchesType != null && matchesType.booleanValue()) {
                                            noteText = customNote.getCustom_note();
                                        }
                                    }
                                }
                            }
                        }
                        statusLiveData.setValue(noteText);
                    }
                    SavedCardsFragment savedCardsFragment3 = this.owner;
                    SavedCardsViewModel savedCardsViewModel3 = savedCardsFragment3.savedCardsViewModel;
                    if (savedCardsViewModel3 != null) {
                        // The index saved above and the same initiatedFrom used for note matching
                        // go to the view model. This step is skipped when the view model is null.
                        savedCardsViewModel3.updateVisibleCards(savedCardsFragment3.savedIndex, savedCardsFragment3.initiatedFrom);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ResultObserver(SavedCardsFragment savedCardsFragment, int kind) {
        this.kind = kind;
        this.owner = savedCardsFragment;
    }
}
