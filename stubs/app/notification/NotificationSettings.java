// Stand-in for a OneSignal 4 internal (its notification settings), read by the type-3 branch of
// ads/client/AdViewModelFactory. The push SDK is a stand-in here, so its notifications are never
// active.
package app.notification;

import android.content.Context;

public final class NotificationSettings {
    private NotificationSettings() {
    }

    public static boolean isActive(Context context) {
        return false;
    }

    public static boolean isDisabled(Context context) {
        return false;
    }
}
