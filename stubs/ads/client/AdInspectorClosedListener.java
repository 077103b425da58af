// Stand-in for a play-services-ads internal: the binder interface IOnAdInspectorClosedListener.
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(AdErrorParcel error) throws RemoteException;
}
