// Stand-in for a play-services-ads internal: a remote call that writes a string (named by
// app/script/CheckoutPresenter, a merged class).
package app.script;

import android.os.RemoteException;

public interface RemoteAction {
    void writeName(RemoteStringReceiver receiver) throws RemoteException;
}
