// Stand-in for a play-services-ads internal: a binder interface that gives an identifier (named by
// ads/client/AdViewModelFactory, a merged class).
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdentifierSource extends IInterface {
    String getIdentifier() throws RemoteException;
}
