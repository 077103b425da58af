/* Stand-in for Material's internal view helper (com.google.android.material.internal.ViewUtils,
   restricted to the library): its window-insets listener interface, which
   app/sheet/BottomSheetStateSetter implements without declaring the callback. */
package visibility;

public final class InsetsHelper {
    /**
     * The interface declares no method in this stub, unlike Material's, whose onApplyWindowInsets
     * takes the view, insets and initial padding and returns insets.
     */
    public interface InsetsListener {
    }
}
