/*
 * Insets listener that stores a bottom sheet behavior and a boolean flag, both final and each set
 * once in the constructor.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import visibility.InsetsHelper;

public final class BottomSheetStateSetter implements InsetsHelper.InsetsListener {
    public final boolean expanded;
    public final BottomSheetBehavior sheet;

    public BottomSheetStateSetter(BottomSheetBehavior bottomSheetBehavior, boolean z) {
        this.sheet = bottomSheetBehavior;
        this.expanded = z;
    }
}
