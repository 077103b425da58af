/*
 * A sync-state subclass whose name is the given string prefixed with "sms". g() returns a fresh
 * instance named "smsTOSYNC_STATE" with false, and a() does nothing.
 */
package app.notification;

import com.onesignal.d3_2;

public final class SmsSyncState extends d3_2 {
    public SmsSyncState(String str, boolean z) {
        super("sms" + str, z);
    }

    @Override
    public final d3_2 g() {
        return new SmsSyncState("TOSYNC_STATE", false);
    }

    @Override
    public final void a() {
    }
}
