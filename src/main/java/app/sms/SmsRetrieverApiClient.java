/*
 * Play services client that binds to the SMS retriever service through GmsClient and returns a
 * binder proxy for calls. GmsClient uses the start action and the service descriptor to reach the
 * service, then calls createServiceInterface to wrap the binder it gets back. The minimum APK
 * version and the feature list state what this client needs from Play services.
 */
package app.sms;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * <p>
 * Client of the SMS retriever service.
 * </p>
 */
public final class SmsRetrieverApiClient extends GmsClient {
    @Override
    public final IInterface createServiceInterface(final IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an in-process implementation attached under this descriptor
        // if there is one; otherwise a new SmsRetrieverServiceProxy wraps the remote binder.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        return (iInterface instanceof SmsRetrieverServiceProxy) ? (SmsRetrieverServiceProxy) iInterface : new SmsRetrieverServiceProxy(iBinder);
    }

    public SmsRetrieverApiClient(Context context, Looper looper, ClientSettings config, ConnectionCallbacks callback, OnConnectionFailedListener failureListener) {
        super(context, looper, 126, config, callback, failureListener);
    }

    /***
     * Returns the SMS retriever API features.
     *
     * @return SMS client features.
     */
    @Override
    public final Feature[] getApiFeatures() {
        // Returns the shared static array itself, so changing its contents affects every client.
        return SmsFeatures.FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor passed to queryLocalInterface in createServiceInterface.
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
        return 12451000;
    }
}
