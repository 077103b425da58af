// Stand-in for play-services-ads internal: the paid-event listener binder interface, named only as a type by ads/client/AdManagerInterface (renamed in the tree as app.script.PaidEventListener).
package app.script;

import android.os.IInterface;

public interface PaidEventListener extends IInterface {
}
