/* Stand-in for a OneSignal 4 internal (the user-state base, obfuscated as d3_2) that
   app/notification/SmsSyncState and SyncStateNotification extend. */
package com.onesignal;

public abstract class d3_2 {
    public d3_2(String persistKey, boolean loadFromStorage) {
    }

    public abstract d3_2 g();

    public abstract void a();
}
