// Stand-in for a play-services-ads internal: the load-callback binder interface, named only as a
// type by ads/client/AdManagerInterface.
package ads.client;

import android.os.IInterface;

public interface LoadCallback extends IInterface {
}
