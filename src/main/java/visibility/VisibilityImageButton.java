/*
 * Image button that remembers the visibility callers last set.
 */
package visibility;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

@SuppressLint({"AppCompatCustomView"})
public class VisibilityImageButton extends ImageButton {
    public int userSetVisibility;

    // Always applies the visibility, but records it only when userSet, so calls with false leave
    // userSetVisibility unchanged.
    public final void setVisibilityInternal(int visibility, boolean userSet) {
        super.setVisibility(visibility);
        if (userSet) {
            this.userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        // Public calls always count as user-set.
        setVisibilityInternal(visibility, true);
    }

    protected VisibilityImageButton() {
        super(null);
    }
}
