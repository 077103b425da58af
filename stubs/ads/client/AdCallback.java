// Stand-in for a play-services-ads internal: the ad-callback binder interface, named only as a
// type by ads/client/AdManagerInterface.
package ads.client;

import android.os.IInterface;

public interface AdCallback extends IInterface {
}
