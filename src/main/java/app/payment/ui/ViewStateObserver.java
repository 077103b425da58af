/*
 * Drives the EMI installment controls of AddCardFragment from LiveData, and kind selects the
 * payload. Kind 0 takes a Boolean lock flag. True disables and dims the installment views, resets
 * the label to the select-installment prompt with a plain background, and hides the interest
 * label. False re-enables them and restores full opacity, greying the label text only while it
 * still shows the prompt. Any other kind takes a layout resource id, opens a SheetFragment with it
 * and stores the sheet as dialogHandler, so SheetObserver can dismiss it later.
 */
package app.payment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.ui.overlay.SheetFragment;
import kotlin.text.StringsKt;
import com.quavinor.callhi.story.anynum.ber.R;

public final class ViewStateObserver implements Observer {
    public final AddCardFragment owner;
    public final int             kind;

    public ViewStateObserver(AddCardFragment addCardFragment, int kind) {
        this.kind = kind;
        this.owner = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) value;
                TextView textView = this.owner.selectInstallmentLabel;
                if (textView != null) {
                    // Enabled state is set on both views before the branch, so it follows the flag
                    // either way. Only alpha, text, background and colour differ per branch.
                    textView.setEnabled(!bool.booleanValue());
                }
                AddCardFragment addCardFragment = this.owner;
                View view2 = addCardFragment.emiInstallmentLayout;
                if (view2 != null) {
                    view2.setEnabled(!bool.booleanValue());
                }
                if (bool.booleanValue()) {
                    AddCardFragment addCardFragment2 = this.owner;
                    View view3 = addCardFragment2.selectEmiLabel;
                    if (view3 != null) {
                        view3.setAlpha(0.5f);
                    }
                    AddCardFragment addCardFragment3 = this.owner;
                    View view4 = addCardFragment3.emiInstallmentLayout;
                    if (view4 != null) {
                        view4.setAlpha(0.5f);
                    }
                    AddCardFragment addCardFragment4 = this.owner;
                    View view5 = addCardFragment4.selectInstallmentLabel;
                    if (view5 != null) {
                        view5.setAlpha(0.5f);
                    }
                    AddCardFragment addCardFragment5 = this.owner;
                    TextView textView2 = addCardFragment5.selectInstallmentLabel;
                    if (textView2 != null) {
                        Context context = addCardFragment5.getContext();
                        // Without a context the label text is set to null, which empties it
                        // instead of showing the prompt.
                        textView2.setText(context != null ? context.getString(R.string.payu_select_installment) : null);
                    }
                    AddCardFragment addCardFragment6 = this.owner;
                    View view6 = addCardFragment6.emiInstallmentLayout;
                    if (view6 != null) {
                        // This clears the highlighted background that HighlightObserver's non-zero
                        // kind applies to the same layout.
                        view6.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
                    }
                    AddCardFragment addCardFragment7 = this.owner;
                    View view7 = addCardFragment7.emiInterestLabel;
                    if (view7 != null) {
                        // The interest label is hidden on lock, and the unlock path below does not
                        // change its visibility.
                        view7.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                // On unlock the views were already re-enabled above, so this path only restores
                // alpha before checking the label colour.
                AddCardFragment addCardFragment8 = this.owner;
                View view8 = addCardFragment8.selectEmiLabel;
                if (view8 != null) {
                    view8.setAlpha(1.0f);
                }
                AddCardFragment addCardFragment9 = this.owner;
                View view9 = addCardFragment9.emiInstallmentLayout;
                if (view9 != null) {
                    view9.setAlpha(1.0f);
                }
                AddCardFragment addCardFragment10 = this.owner;
                View view10 = addCardFragment10.selectInstallmentLabel;
                if (view10 != null) {
                    view10.setAlpha(1.0f);
                }
                if (this.owner.getContext() != null) {
                    AddCardFragment addCardFragment11 = this.owner;
                    if (addCardFragment11.selectInstallmentLabel != null) {
                        CharSequence text = addCardFragment11.selectInstallmentLabel.getText();
                        if (text != null) {
                            AddCardFragment addCardFragment12 = this.owner;
                            Context context2 = addCardFragment12.getContext();
                            // The case-sensitive contains check greys the label only while its
                            // text still includes the prompt. A label showing a chosen installment
                            // keeps its colour.
                            if (StringsKt.contains(text, String.valueOf(context2 != null ? context2.getString(R.string.payu_select_installment) : null), false)) {
                                AddCardFragment addCardFragment13 = this.owner;
                                TextView textView3 = addCardFragment13.selectInstallmentLabel;
                                if (textView3 != null) {
                                    textView3.setTextColor(ContextCompat.getColor(addCardFragment13.getContext(), R.color.color_8f9dbd));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Integer num = (Integer) value;
                int intValue = num.intValue();
                // The sheet opens only for an activity that exists, is not finishing and is not
                // destroyed. Otherwise the id is dropped and no sheet appears.
                if (this.owner.getActivity() != null && !this.owner.getActivity().isFinishing() && !this.owner.getActivity().isDestroyed()) {
                    SheetFragment sheetFragment = new SheetFragment();
                    Bundle bundle = new Bundle();
                    // The layout id reaches SheetFragment through its arguments under "layoutId",
                    // and fragment arguments are kept when the fragment is recreated.
                    bundle.putInt("layoutId", intValue);
                    sheetFragment.setArguments(bundle);
                    AddCardFragment addCardFragment14 = this.owner;
                    // dialogHandler is assigned before show, so the tag passed to show is read
                    // from the new sheet, which has not been shown yet.
                    addCardFragment14.dialogHandler = sheetFragment;
                    sheetFragment.show(addCardFragment14.getActivity().getSupportFragmentManager(), addCardFragment14.dialogHandler != null ? this.owner.dialogHandler.getTag() : null);
                    AddCardFragment addCardFragment15 = this.owner;
                    SheetFragment sheetFragment2 = addCardFragment15.dialogHandler;
                    if (sheetFragment2 != null) {
                        // The fragment becomes the sheet's listener. Each new id replaces
                        // dialogHandler, so SheetObserver dismisses only the most recent sheet.
                        sheetFragment2.sheetListener = addCardFragment15;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
