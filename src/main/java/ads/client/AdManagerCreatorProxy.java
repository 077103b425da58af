/*
 * Client-side binder proxy for a remote ad manager factory. createAdManager writes its arguments
 * into one parcel in a fixed order, makes a blocking transaction with code 2 and returns the raw
 * binder from the reply, leaving it to the caller to wrap it in a typed interface.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.script.AdapterCreator;
import app.script.ParcelUtil;
import app.remote.RemoteProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdManagerCreatorProxy extends RemoteProxy {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    /**
     * The write order below is the wire format the remote side reads, so reordering, adding or
     * removing a write breaks the call.
     */
    public final IBinder createAdManager(IObjectWrapper wrapper, AdInfoParcel adInfo, String str, AdapterCreator adapterCreator, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeBinder(data, wrapper);
        ParcelUtil.writeParcelable(data, adInfo);
        data.writeString(str);
        ParcelUtil.writeBinder(data, adapterCreator);
        // A fixed int constant goes before the caller's int i; both are part of the argument
        // layout.
        data.writeInt(223104000);
        data.writeInt(i);
        Parcel reply = transactForReply(data, 2);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The reply is recycled only after the binder has been read from it, because reading from
        // a recycled parcel is not allowed.
        reply.recycle();
        return readStrongBinder;
    }
}
