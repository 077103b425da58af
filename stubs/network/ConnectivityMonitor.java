// The payment SDK's own connectivity watcher (renamed package; not rebuilt; one class for the names
// network. and nb.ConnectivityMonitor): the screens register a new receiver for connectivity changes when
// a tap finds no network, and keep the latest one here. The receiver reacts to nothing.
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityMonitor {
    public static ConnectivityReceiver receiver;

    private ConnectivityMonitor() {
    }

    public static final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
