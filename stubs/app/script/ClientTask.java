// Stand-in for a play-services-ads internal: a task run against a remote client (named by
// ads/client/AdViewModelFactory, a merged class).
package app.script;

import android.os.RemoteException;

public interface ClientTask {
    void execute(RemoteClient client) throws RemoteException;
}
