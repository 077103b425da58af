/*
 * Carries the TaskCompletionSource that the callback stub completes when the app set ID reply
 * arrives; a source completes only once, so each request needs its own holder.
 */
package app.appset;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdResultHolder extends BaseAppSetIdCallback {
    public final TaskCompletionSource<AppSetIdInfo> taskSource;

    public AppSetIdResultHolder(TaskCompletionSource<AppSetIdInfo> taskSource) {
        this.taskSource = taskSource;
    }
}
