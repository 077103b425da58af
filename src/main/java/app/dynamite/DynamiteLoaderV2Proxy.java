/*
 * Client-side binder proxy for the IDynamiteLoaderV2 interface, built like DynamiteLoaderProxy.
 * Both methods write the context wrapper, module name, int version and a second wrapper, in that
 * order. They differ only in the transaction code, 2 for queryModuleV2 and 3 for createModuleV2,
 * before reading an IObjectWrapper from the reply.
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

public final class DynamiteLoaderV2Proxy extends BaseBinderProxy {

    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper queryModuleV2(ObjectWrapper context, String moduleName, int moduleVersion, ObjectWrapper extra) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, context);
        data.writeString(moduleName);
        data.writeInt(moduleVersion);
        ParcelUtils.writeInterface(data, extra);
        Parcel reply = transactAndReply(data, 2);
        IObjectWrapper result = Helpers.readBinderInterface(reply);
        return result;
    }

    public final IObjectWrapper createModuleV2(ObjectWrapper context, String moduleName, int moduleVersion, ObjectWrapper extra) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, context);
        data.writeString(moduleName);
        data.writeInt(moduleVersion);
        ParcelUtils.writeInterface(data, extra);
        // Same payload as queryModuleV2; only the code sent differs.
        Parcel reply = transactAndReply(data, 3);
        IObjectWrapper result = Helpers.readBinderInterface(reply);
        return result;
    }
}
