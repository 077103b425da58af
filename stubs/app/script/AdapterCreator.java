// Stand-in for a play-services-ads internal: the mediation adapter-creator binder interface,
// passed by ads/client/AdManagerCreatorProxy.
package app.script;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {
}
