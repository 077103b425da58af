package app.sms;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.ClientConfig;
import client.ServiceClient;
import connection.ConnectionCallback;
import connection.ConnectionFailureListener;
import features.ApiFeature;

/**
 * <p>
 * Client of the SMS retriever service.
 * </p>
 */
public final class SmsRetrieverApiClient extends ServiceClient {
    @Override
    public final IInterface createServiceInterface(final IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // Looks up an in-process implementation under the same descriptor that
        // getServiceDescriptor returns.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        // A local object of the proxy type is reused. Any other binder is wrapped in a new proxy.
        return (iInterface instanceof SmsRetrieverServiceProxy) ? (SmsRetrieverServiceProxy) iInterface : new SmsRetrieverServiceProxy(iBinder);
    }

    public SmsRetrieverApiClient(Context context, Looper looper, ClientConfig config, ConnectionCallback callback, ConnectionFailureListener failureListener) {
        super(context, looper, 126, config, callback, failureListener);
    }

    /***
     * Returns the SMS retriever API features.
     *
     * @return SMS client features.
     */
    @Override
    public final ApiFeature[] getApiFeatures() {
        return SmsFeatures.FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay identical to the descriptor queried in createServiceInterface, or local
        // lookups stop matching.
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    /**
     * Gets the minimum Google Play service version required.
     *
     * @return Minimum Google Play version code required.
     */
    @Override
    public final int getMinApkVersion() {
        // The installed Google Play services version code must be at least this value.
        return 12451000;
    }
}
