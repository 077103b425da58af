// Stand-in for Firebase Remote Config's component registrar (obfuscated in the tree as
// com.google.firebase.remoteconfig.RemoteConfigRegistrar, static a(container)), called by
// app/nearby/RemoteConfigHelper.configure. Remote Config itself is not served here.
package com.google.firebase.remoteconfig;

import app.component.RemoteConfigRequest;

public final class RemoteConfigRegistrar {
    public static Object a(RemoteConfigRequest request) {
        return null;
    }
}
