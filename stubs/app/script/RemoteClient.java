// Stand-in for a play-services-ads internal: a remote client binder interface (named by
// ads/client/AdViewModelFactory, a merged class).
package app.script;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteClient extends IInterface {
    void submit(IObjectWrapper context, String value, String packageName) throws RemoteException;
}
