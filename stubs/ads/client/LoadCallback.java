// Stand-in for play-services-ads internal: the load-callback binder interface, named only as a type by ads/client/AdManagerInterface (renamed in the tree as ads.client.LoadCallback).
package ads.client;

import android.os.IInterface;

public interface LoadCallback extends IInterface {
}
