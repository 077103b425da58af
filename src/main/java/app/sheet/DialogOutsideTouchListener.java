/*
 * Click handler that cancels a showing bottom sheet dialog when its g flag is set and the theme
 * allows closing on an outside touch. The theme attribute is read once and cached in the dialog's
 * h field, with i recording that it has been read.
 */
package app.sheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogOutsideTouchListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DialogOutsideTouchListener(BottomSheetDialog sheetDialog) {
        this.dialog = sheetDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog sheetDialog = this.dialog;
        if (sheetDialog.g && sheetDialog.isShowing()) {
            BottomSheetDialog current = this.dialog;
            if (!current.i) {
                // android.R.attr.windowCloseOnTouchOutside
                TypedArray obtainStyledAttributes = current.getContext().obtainStyledAttributes(new int[]{16843611});
                // Defaults to true, so a theme that does not set the attribute still closes on an
                // outside touch.
                current.h = obtainStyledAttributes.getBoolean(0, true);
                // The TypedArray is recycled right after the single read, and the cached h is used
                // from then on.
                obtainStyledAttributes.recycle();
                current.i = true;
            }
            if (current.h) {
                this.dialog.cancel();
            }
        }
    }
}
