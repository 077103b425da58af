// Stand-in for a play-services-ads internal: a binder interface that receives a string (named by
// app/script/CheckoutPresenter, a merged class).
package app.script;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteStringReceiver extends IInterface {
    void receive(String value) throws RemoteException;
}
