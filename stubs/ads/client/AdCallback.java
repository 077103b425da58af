// Stand-in for play-services-ads internal: the ad-callback binder interface, named only as a type by ads/client/AdManagerInterface (renamed in the tree as ads.client.AdCallback).
package ads.client;

import android.os.IInterface;

public interface AdCallback extends IInterface {
}
