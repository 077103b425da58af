/* Stand-in for play-services-appset's internal proxy of the app set service binder (not public),
   which app/appset/AppSetServiceClient creates: a binder proxy under the service's descriptor. */
package app.appset;

import android.os.IBinder;

import app.remote.RemoteProxy;

public final class AppSetServiceProxy extends RemoteProxy {
    public AppSetServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.appset.internal.IAppSetService");
    }
}
