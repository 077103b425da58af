// Stand-in for play-services-ads internal: the custom-render listener binder interface, named only as a type by ads/client/AdManagerInterface (renamed in the tree as ads.client.CustomRenderListener).
package ads.client;

import android.os.IInterface;

public interface CustomRenderListener extends IInterface {
}
