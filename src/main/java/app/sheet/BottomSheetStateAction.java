/*
 * View command that passes its stored int to the behavior's C method and always returns true.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import accessibility.ViewCommand;

public final class BottomSheetStateAction implements ViewCommand {
    public final BottomSheetBehavior sheet;
    public final int state;

    public BottomSheetStateAction(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.sheet = bottomSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view) {
        this.sheet.C(this.state);
        return true;
    }
}
