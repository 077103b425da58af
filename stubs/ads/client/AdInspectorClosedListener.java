// Stand-in for play-services-ads internal: the binder interface IOnAdInspectorClosedListener (renamed in the tree as ads.client.AdInspectorClosedListener).
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(AdErrorParcel error) throws RemoteException;
}
