/* Stand-in for Play services basement's internal binder proxy base (not public), which
   app/dynamite's loader proxies extend: the tree's app/remote/RemoteProxy under the reply call's
   other name. */
package app.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.remote.RemoteProxy;

public class BaseBinderProxy extends RemoteProxy {
    public BaseBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel transactAndReply(Parcel data, int code) throws RemoteException {
        return transactForReply(data, code);
    }
}
