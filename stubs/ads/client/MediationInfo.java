// Stand-in for play-services-ads internal: the response-info binder interface, named only as a type by ads/client/AdManagerInterface (renamed in the tree as ads.client.MediationInfo).
package ads.client;

import android.os.IInterface;

public interface MediationInfo extends IInterface {
}
