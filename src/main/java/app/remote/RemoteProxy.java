package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  public RemoteProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  /**
   * Takes ownership of request: it is recycled here, so callers must not reuse it.
   */
  public final void transact(Parcel request, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      // Flags 0 makes the call blocking; the reply is only checked for an exception, then dropped.
      remote.transact(code, request, reply, 0);
      reply.readException();
    } finally {
      request.recycle();
      reply.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }
}
