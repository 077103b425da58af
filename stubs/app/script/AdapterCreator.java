// Stand-in for play-services-ads internal: the mediation adapter-creator binder interface, passed by ads/client/AdManagerCreatorProxy (renamed in the tree as app.script.AdapterCreator).
package app.script;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {
}
