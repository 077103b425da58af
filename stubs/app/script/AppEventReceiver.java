// Stand-in for play-services-ads internal: the app-event listener binder interface, named only as a type by ads/client/AdManagerInterface (renamed in the tree as app.script.AppEventReceiver).
package app.script;

import android.os.IInterface;

public interface AppEventReceiver extends IInterface {
}
