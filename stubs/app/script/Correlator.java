// Stand-in for a play-services-ads internal: the correlator binder interface, named only as a type
// by ads/client/AdManagerInterface.
package app.script;

import android.os.IInterface;

public interface Correlator extends IInterface {
}
