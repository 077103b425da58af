/* Stand-in for play-services-auth-api-phone's internal proxy of the SMS retriever service binder
   (not public), which app/sms/SmsRetrieverApiClient creates: a binder proxy under the service's
   descriptor. */
package app.sms;

import android.os.IBinder;

import app.remote.RemoteProxy;

public final class SmsRetrieverServiceProxy extends RemoteProxy {
    public SmsRetrieverServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
    }
}
