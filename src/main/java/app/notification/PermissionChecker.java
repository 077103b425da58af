/*
 * Asks the platform whether the current process and user hold the named permission and returns its
 * grant result, or -1 if the check throws.
 */
package app.notification;

import android.content.Context;
import android.os.Process;

public final class PermissionChecker {
    public static int checkPermission(Context context, String str) {
        try {
            return context.checkPermission(str, Process.myPid(), Process.myUid());
        } catch (Throwable th) {
            return -1;
        }
    }
}
