// Stand-in for a play-services-ads internal: the SDK's service registry, as
// app/internal/DebugLinkTask reads it. The registry is not rebuilt; nothing sets these here.
package services;

import app.internal.DebugSignalLinker;

public final class AdServices {
    public static AdServices instance;
    public DebugSignalLinker debugSignalLinker;
}
