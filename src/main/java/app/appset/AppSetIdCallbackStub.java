/*
 * Receives the reply from the Play services app set ID service over Binder. Transaction 1 carries
 * an optional Status and an optional name/count pair. The pair is turned into an AppSetIdInfo,
 * which completes the TaskCompletionSource held by the result holder subclass.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.internal.TaskUtil;
import app.identity.StringCounter;

public class AppSetIdCallbackStub extends Binder implements IInterface {
    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION; codes above it are system transactions
        // handled by Binder first, while app codes must carry this interface's descriptor.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        BaseAppSetIdCallback callback = (BaseAppSetIdCallback) this;
        if (code == 1) {
            int loaded = ParcelUtils.LOADED;
            // Each parcelable is preceded by a non-zero marker when present
            Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);
            StringCounter stringCounter = data.readInt() == 0 ? null : StringCounter.CREATOR.createFromParcel(data);
            // This works only when the stub is an AppSetIdResultHolder; any other subclass throws
            // ClassCastException here.
            AppSetIdResultHolder resultHolder = (AppSetIdResultHolder) callback;
            // A success status sets the result, and any other status fails the task with an
            // ApiException; a missing pair gives a null result.
            TaskUtil.setResultOrApiException(status, stringCounter != null ? new AppSetIdInfo(stringCounter.name, stringCounter.count) : null, resultHolder.taskSource);
            return true;
        }
        return false;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }
}
