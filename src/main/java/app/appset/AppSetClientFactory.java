package app.appset;

import android.content.Context;
import android.os.Looper;

import apicall.ConnectionFailureListener;
import apicall.ConnectionListener;

import com.google.android.gms.common.api.Api;

import remote.RemoteClientSettings;

public final class AppSetClientFactory extends Api.AbstractClientBuilder {
    /**
     * Options are ignored; every client built is an AppSetServiceClient with the given looper and
     * listeners.
     */
    @Override
    public final Api.Client buildClient(Context context, Looper looper, RemoteClientSettings clientSettings, Object options, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        return new AppSetServiceClient(context, looper, clientSettings, connectionListener, failureListener);
    }
}
