/*
 * Handles Boolean LiveData for AddCardFragment, and kind picks one of two reactions. Kind 0 shows
 * or hides the mobile number label and input together. Any other kind enters or leaves an overlay
 * mode. On true it registers a GlobalLayoutCallback on the add-card layout, shows the transparent
 * overlay and sets touch listeners on both scroll views. On false it removes the stored layout
 * listener, hides the overlay and clears those touch listeners.
 */
package app.payment.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.ui.util.GlobalLayoutCallback;
import kotlin.jvm.internal.Ref;

public final class LayoutObserver2 implements Observer {
    public final AddCardFragment owner;
    public final int             kind;

    public LayoutObserver2(AddCardFragment addCardFragment, int kind) {
        this.kind = kind;
        this.owner = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // Label and input always get the same visibility, so they never show apart.
                if (((Boolean) value).booleanValue()) {
                    View view = this.owner.mobileNumberLabel;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    View view2 = this.owner.mobileNumberLayout;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                View view3 = this.owner.mobileNumberLabel;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                View view4 = this.owner.mobileNumberLayout;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                if (((Boolean) value).booleanValue()) {
                    AddCardFragment addCardFragment = this.owner;
                    LinearLayout linearLayout = addCardFragment.addCardLayout;
                    View view5 = addCardFragment.transparentOverlay;
                    ViewTreeObserver viewTreeObserver = linearLayout != null ? linearLayout.getViewTreeObserver() : null;
                    // The holder's element starts null and is copied into layoutListener right
                    // after the callback is registered, so layoutListener gets whatever the holder
                    // contains at that moment.
                    Ref.ObjectRef valueHolder = new Ref.ObjectRef();
                    valueHolder.element = null;
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnGlobalLayoutListener(new GlobalLayoutCallback(valueHolder, linearLayout, view5));
                    }
                    // The false branch removes only the listener stored here and skips removal
                    // when this field is null.
                    addCardFragment.layoutListener = (ViewTreeObserver.OnGlobalLayoutListener) valueHolder.element;
                    View view6 = this.owner.transparentOverlay;
                    if (view6 != null) {
                        view6.setVisibility(View.VISIBLE);
                    }
                    View view7 = this.owner.addCardScroll;
                    if (view7 != null) {
                        // Both scroll views keep these touch listeners until a false value resets
                        // them to null.
                        view7.setOnTouchListener(TouchBlocker.INSTANCE);
                    }
                    View view8 = this.owner.activityScroll;
                    if (view8 != null) {
                        view8.setOnTouchListener(NoOpTouchListener.instance);
                        return;
                    }
                    return;
                }
                AddCardFragment addCardFragment2 = this.owner;
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = addCardFragment2.layoutListener;
                View view9 = addCardFragment2.addCardLayout;
                // Removal needs both the stored listener and the layout, and it runs on the
                // add-card layout's ViewTreeObserver, where the true branch registered the
                // callback.
                if (!(onGlobalLayoutListener == null || view9 == null)) {
                    ViewTreeObserver viewTreeObserver2 = view9.getViewTreeObserver();
                    if (viewTreeObserver2 != null) {
                        viewTreeObserver2.removeOnGlobalLayoutListener(onGlobalLayoutListener);
                    }
                }
                View view10 = this.owner.transparentOverlay;
                if (view10 != null) {
                    view10.setVisibility(View.GONE);
                }
                View view11 = this.owner.addCardScroll;
                if (view11 != null) {
                    view11.setOnTouchListener(null);
                }
                View view12 = this.owner.activityScroll;
                if (view12 != null) {
                    view12.setOnTouchListener(null);
                    return;
                }
                return;
        }
    }
}
