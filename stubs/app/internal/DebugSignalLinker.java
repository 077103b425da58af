// Stand-in for a play-services-ads internal: the debug-signal linker, as
// app/internal/DebugLinkTask calls it. showMessage shows nothing here.
package app.internal;

import android.content.Context;

public abstract class DebugSignalLinker {
    public final Object lock = new Object();
    public boolean linked;

    public abstract boolean tryLink(Context context, String appId, String requestToken);

    public abstract void reportLinkFailure(Context context, String appId, String requestToken);

    public abstract void sendLinkPayload(Context context, String requestToken, String linkPayload, String appId);

    public static void showMessage(Context context, String message, boolean unused1, boolean unused2) {
    }
}
