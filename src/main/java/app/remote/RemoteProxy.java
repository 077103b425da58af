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

  /**
   * A fresh request that already carries this proxy's interface token.
   */
  public final Parcel obtainData() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /**
   * Blocking call; the caller owns the reply and recycles it. The request is recycled here.
   */
  public final Parcel transactForReply(Parcel request, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, request, reply, 0);
      reply.readException();
    } finally {
      request.recycle();
    }
    return reply;
  }

  /**
   * One-way call (FLAG_ONEWAY): returns without a reply. The request is recycled here.
   */
  public final void transactOneWay(Parcel request, int code) throws RemoteException {
    try {
      remote.transact(code, request, null, IBinder.FLAG_ONEWAY);
    } finally {
      request.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }
}
