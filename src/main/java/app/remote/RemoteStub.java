/*
 * Base binder for incoming calls. It registers itself under a descriptor and sends each
 * transaction that Binder does not consume on to dispatchTransaction.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
  public RemoteStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
    throw null;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above 0xFFFFFF are system transactions and go to Binder first
    if (code <= 16777215) {
      // Rejects the call with a SecurityException when the caller's interface token does not match
      // this stub's descriptor.
      data.enforceInterface(getInterfaceDescriptor());
    } else if (super.onTransact(code, data, reply, flags)) {
      return true;
    }
    return dispatchTransaction(code, data, reply);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }
}
