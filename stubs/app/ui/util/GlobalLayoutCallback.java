// Stand-in for the payment SDK's layout listener that keeps the add-card overlay over the form: on each
// layout pass the overlay takes the form's height. The holder gets the listener, as its caller expects.
package app.ui.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Ref;

public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View layout;
    private final View overlay;

    public GlobalLayoutCallback(Ref.ObjectRef<Object> holder, View layout, View overlay) {
        this.layout = layout;
        this.overlay = overlay;
        holder.element = this;
    }

    @Override
    public void onGlobalLayout() {
        if (overlay != null && layout != null) {
            ViewGroup.LayoutParams params = overlay.getLayoutParams();
            if (params != null && params.height != layout.getHeight()) {
                params.height = layout.getHeight();
                overlay.setLayoutParams(params);
            }
        }
    }
}
