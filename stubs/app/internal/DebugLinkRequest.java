// Stand-in for a play-services-ads internal: the debug-signal link request, as
// app/internal/DebugLinkTask reads it.
package app.internal;

import android.content.Context;

public class DebugLinkRequest {
    public Context context;
    public String appId;
    public String requestToken;
    public String linkPayload;
}
