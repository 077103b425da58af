package app.identity;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;

/**
 * Single-method interface; callers receive a Task of AppSetIdInfo from getTask() and nothing more.
 */
public interface TaskSource {
    Task<AppSetIdInfo> getTask();
}
