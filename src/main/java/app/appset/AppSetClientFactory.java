/*
 * Builds the AppSetServiceClient that the AppSet.API descriptor asks for when Play services
 * connects; the options argument is ignored because the API takes none.
 */
package app.appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class AppSetClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionListener, OnConnectionFailedListener failureListener) {
        // The looper, settings and both listeners are passed through to the client unchanged.
        return new AppSetServiceClient(context, looper, clientSettings, connectionListener, failureListener);
    }
}
