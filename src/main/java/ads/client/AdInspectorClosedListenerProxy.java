/*
 * Client-side binder proxy that sends an ad inspector closed event, with an optional
 * AdErrorParcel, to a remote listener over the named interface descriptor.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.script.ParcelUtil;
import app.remote.RemoteProxy;

public final class AdInspectorClosedListenerProxy extends RemoteProxy implements AdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onAdInspectorClosed(AdErrorParcel error) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, error);
        // Transaction code 1 is sent one-way, so the call returns without waiting for the remote
        // side and no reply parcel is read.
        transactOneWay(data, 1);
    }
}
