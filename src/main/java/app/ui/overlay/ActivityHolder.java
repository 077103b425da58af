package app.ui.overlay;

import android.app.Activity;

/**
 * Holds a reference to an {@link Activity}
 */

public final class ActivityHolder {
    /**
     * A strong reference, so the activity stays reachable while the holder does.
     */
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
