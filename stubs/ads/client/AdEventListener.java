// Stand-in for play-services-ads internal: the ad-listener binder interface, named only as a type by ads/client/AdManagerInterface (renamed in the tree as ads.client.AdEventListener).
package ads.client;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
}
