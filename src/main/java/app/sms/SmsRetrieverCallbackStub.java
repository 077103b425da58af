/*
 * Binder that receives the SMS retriever service's result and completes the task source held by
 * SmsCallbackHolder. The service sends transaction 1 with a Status, and onTransact turns it into a
 * task result or an ApiException through TaskUtil.
 */
package app.sms;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

/**
 * <p>
 * Binder stub receiving the result of the SMS retriever service
 * </p>
 */
public class SmsRetrieverCallbackStub extends Binder implements IInterface {

    /**
     * Initialize the stub to attach interface
     */
    public SmsRetrieverCallbackStub() {
        // Registering under this descriptor lets queryLocalInterface return the stub itself, and
        // it is the token that enforceInterface checks.
        attachInterface(this, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }

    @Override
    public final boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) throws RemoteException {
        // Codes above 16777215 go to Binder's own handling first; lower codes must carry this
        // interface token, or enforceInterface throws SecurityException.
        if (paramInt1 > 16777215) {
            if (super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2)) {
                return true;
            }
        } else {
            paramParcel1.enforceInterface(getInterfaceDescriptor());
        }
        // The casts here and below assume the instance is an SmsCallbackHolder; any other class
        // fails with ClassCastException on code 1.
        SmsRetrieverCallbackBase callbackBase = (SmsRetrieverCallbackBase) this;
        if (paramInt1 == 1) {
            // transaction 1 carries an optional Status result
            Parcelable.Creator<Status> creator = Status.CREATOR;
            Status status = paramParcel1.readInt() == 0 ? null : creator.createFromParcel(paramParcel1);
            TaskUtil.setResultOrApiException(status, null, ((SmsCallbackHolder) callbackBase).listener);
            return true;
        }
        // Any code other than 1 returns false, meaning the transaction was not handled.
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
