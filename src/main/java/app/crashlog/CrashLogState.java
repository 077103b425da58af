/*
 * Holds process-wide state shared by the crash logger: the app context, a background coroutine
 * scope, a lock, a string cache and the array of kept log events. The static block builds the
 * scope and starts logStore empty before any field is read. Callers must set appContext before
 * uploads can do any work.
 */
package app.crashlog;

import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import org.json.JSONArray;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.CoroutineExceptionHandler;

@SuppressLint("StaticFieldLeak")
public final class CrashLogState {

    public static Context appContext;
    public static final ContextScope scope;
    public static final CrashLogState instance = new CrashLogState();
    public static HashMap<String, String> cache = new HashMap<>();
    public static final ReentrantLock lock = new ReentrantLock();
    /**
     * Kept events, appended and saved under lock by CachedDataUploader.
     */
    public static JSONArray logStore;

    static {
        // Sends failures of the scope's coroutines to the PayU log
        final class CrashHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            public CrashHandler() {
                super(CoroutineExceptionHandler.Key);
            }

            @Override
            public final void handleException(CoroutineContext context, Throwable e) {
                // Falls back to toString because PayuLogger.log calls length() and would throw on
                // a null message.
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                PayuLogger.log(message);
            }
        }
        final CrashHandler crashHandler = new CrashHandler();
        final CoroutineContext coroutineContext = Dispatchers.getDefault().plus(crashHandler);
        // The default dispatcher plus the handler carries no Job, so a new JobImpl is added to
        // give the scope a parent job.
        scope = new ContextScope(coroutineContext.get(Job.Key) == null ? coroutineContext.plus(new JobImpl(null)) : coroutineContext);
        logStore = new JSONArray();
    }
}
