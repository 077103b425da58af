// Stand-in for play-services-ads internal: the correlator binder interface, named only as a type by ads/client/AdManagerInterface (renamed in the tree as app.script.Correlator).
package app.script;

import android.os.IInterface;

public interface Correlator extends IInterface {
}
