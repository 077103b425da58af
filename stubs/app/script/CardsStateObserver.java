/* Stand-in for the ad SDK's merged continuation class under this name: kind 6 is the app set id
   manager's continuation over its client's task. The local-service fallback it would take is not
   reproduced here, so the client's task is handed on as it is. */
package app.script;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class CardsStateObserver implements Continuation<AppSetIdInfo, Task<AppSetIdInfo>> {
    public final int kind;
    public final Object owner;

    public CardsStateObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Task<AppSetIdInfo> then(Task<AppSetIdInfo> task) {
        return task;
    }
}
