// Stand-in for a play-services-ads internal: the full-screen-content-callback binder interface,
// named only as a type by ads/client/AdManagerInterface.
package ads.client;

import android.os.IInterface;

public interface FullScreenCallback extends IInterface {
}
