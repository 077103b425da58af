/*
 * Subclass of d3_2 whose constructor prefixes the given name with "email", so g() builds one named
 * "emailTOSYNC_STATE" with false; a() does nothing.
 */
package app.notification;

import com.onesignal.d3_2;

public final class SyncStateNotification extends d3_2 {
    public SyncStateNotification(String replica, boolean enabled) {
        super("email" + replica, enabled);
    }

    @Override
    public final d3_2 g() {
        return new SyncStateNotification("TOSYNC_STATE", false);
    }

    @Override
    public final void a() {
    }
}
