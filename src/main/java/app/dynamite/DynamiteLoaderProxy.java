/*
 * Client-side binder proxy for the IDynamiteLoader interface. Each method writes the context
 * wrapper as a binder interface, then the module name and an int or flag. It sends the parcel with
 * a fixed transaction code through the base proxy and reads an IObjectWrapper from the reply. The
 * methods differ only in their code and extra arguments: a second wrapper for code 8, and for code
 * 7 a boolean written as an int plus a long timeout.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.binder.BaseBinderProxy;
import app.binder.ParcelUtils;
import app.util.Helpers;

public final class DynamiteLoaderProxy extends BaseBinderProxy {

    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper queryModule(ObjectWrapper context, String moduleName, int moduleVersion) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, context);
        data.writeString(moduleName);
        data.writeInt(moduleVersion);
        // The write order must match what the remote side reads for this code; reordering the
        // writes breaks the call.
        Parcel reply = transactAndReply(data, 2);
        IObjectWrapper result = Helpers.readBinderInterface(reply);
        return result;
    }

    public final IObjectWrapper createModule(ObjectWrapper context, String moduleName, int moduleVersion) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, context);
        data.writeString(moduleName);
        data.writeInt(moduleVersion);
        Parcel reply = transactAndReply(data, 4);
        IObjectWrapper result = Helpers.readBinderInterface(reply);
        return result;
    }

    public final IObjectWrapper createModuleWithFallback(ObjectWrapper context, String moduleName, int moduleVersion, ObjectWrapper fallback) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, context);
        data.writeString(moduleName);
        data.writeInt(moduleVersion);
        ParcelUtils.writeInterface(data, fallback);
        Parcel reply = transactAndReply(data, 8);
        IObjectWrapper result = Helpers.readBinderInterface(reply);
        return result;
    }

    public final IObjectWrapper createModuleWithTimeout(ObjectWrapper context, String moduleName, boolean flag, long timeout) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, context);
        data.writeString(moduleName);
        // The boolean goes over as an int, 1 for true and 0 for false.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(timeout);
        Parcel reply = transactAndReply(data, 7);
        IObjectWrapper result = Helpers.readBinderInterface(reply);
        return result;
    }
}
