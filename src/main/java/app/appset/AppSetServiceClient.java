package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apicall.ConnectionFailureListener;
import apicall.ConnectionListener;

import gms.ApiFeature;

import remote.RemoteClientSettings;
import remote.RemoteServiceClient;

import app.identity.AppSetIdFeatures;

public final class AppSetServiceClient extends RemoteServiceClient {
    public AppSetServiceClient(Context context, Looper looper, RemoteClientSettings clientSettings, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, 300, clientSettings, connectionListener, failureListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Reuses the in-process AppSetServiceProxy when there is one, otherwise wraps the remote
        // binder; the descriptor must stay equal to getServiceDescriptor().
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface : new AppSetServiceProxy(iBinder);
    }

    @Override
    public final ApiFeature[] getFeatures() {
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
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        // Must match the version checked in AppSetClient.getTask, or the two checks disagree.
        return 212800000;
    }
}
