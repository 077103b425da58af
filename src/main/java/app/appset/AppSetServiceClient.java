/*
 * Tells GmsClient how to reach the app set ID service in Play services: the service descriptor and
 * start action to bind with, the required features and the minimum APK version. Once bound,
 * createServiceInterface turns the returned binder into an AppSetServiceProxy.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import app.identity.AppSetIdFeatures;

public final class AppSetServiceClient extends GmsClient {
    public AppSetServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionListener, OnConnectionFailedListener failureListener) {
        super(context, looper, 300, clientSettings, connectionListener, failureListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        // queryLocalInterface returns an object only when the service lives in the same process;
        // otherwise the remote binder is wrapped in a new proxy.
        return queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface : new AppSetServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return AppSetIdFeatures.FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        // Dynamic lookup lets GmsClient locate the service at runtime instead of using a fixed
        // package.
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        // Must stay equal to the version checked in AppSetClient.getTask.
        return 212800000;
    }
}
