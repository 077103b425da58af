/*
 * Its empty onAutoFocus does nothing on either outcome, so a failed focus is neither retried nor
 * reported.
 */
package z8;

import android.hardware.Camera;

/**
 * Autofocus result of the telescope screen's tap-to-focus; the result is not used.
 */
public final class AutoFocusCallback implements Camera.AutoFocusCallback {
    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
    }
}
