/*
 * Sends one cached crash-log JSON object to a reporting endpoint and keeps the result in a shared
 * log. invoke builds a fresh instance with create and runs invokeSuspend straight away, so all the
 * work, including the send, happens on the caller's thread without suspending. The endpoint URL
 * and key come from the app's manifest meta-data, keyed by the text of string resources. If the
 * object left after sending has a "contexts" key, it is appended to CrashLogState.logStore and the
 * whole array is saved to shared preferences while CrashLogState.lock is held. Nothing happens
 * while CrashLogState.appContext is null.
 */
package app.crashlog;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlin.ResultKt;
import kotlin.Unit;
import app.sentry.SdkUtils;
import app.storage.LogStorage;

import java.util.concurrent.locks.ReentrantLock;
import com.quavinor.callhi.story.anynum.ber.R;

@DebugMetadata(c = "com.payu.crashlogger.CrashManager$serverCallForCachedData$1", f = "CrashManager.kt", l = {}, m = "invokeSuspend")
public final class CachedDataUploader extends SuspendLambda implements Function2<Object, Object, Object>, FunctionBase<Object> {

    // The event to send; create passes this same object to every new instance.
    public final JSONObject data;
    // Matches the two-argument Function2 shape and the arity passed to super; getArity returns it.
    public final int arity;

    public CachedDataUploader(JSONObject jsonObject, Continuation continuation) {
        super(2, continuation);
        this.data = jsonObject;
        this.arity = 2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String sentryKey = "YOUR_SENTRY_KEY";
        String sentryUrl = "https://sentry.payu.in/api/32/store/";
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(result);
        Context context = CrashLogState.appContext;
        if (context != null) {
            JSONObject jsonObject = this.data;
            String configuredUrl;
            try {
                // Flag 128 is PackageManager.GET_META_DATA, without which metaData would be null.
                // The value under the payu_sentry_url resource's text is used, or the default when
                // that key is absent.
                BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                if (metaData != null) {
                    configuredUrl = metaData.getString(context.getString(R.string.payu_sentry_url), "https://sentry.payu.in/api/32/store/");
                } else {
                    configuredUrl = "https://sentry.payu.in/api/32/store/";
                }
            } catch (PackageManager.NameNotFoundException exception) {
                exception.printStackTrace();
                // An unknown package gives an empty URL, which sends control to the else branch
                // below.
                configuredUrl = "";
            }
            // configuredUrl only decides whether to send; the URL actually used is read again into
            // sentryUrl below.
            if (configuredUrl != null && configuredUrl.length() != 0) {
                try {
                    try {
                        // If metaData is null, sentryUrl keeps the default it was declared with.
                        BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                        if (metaData != null) {
                            sentryUrl = metaData.getString(context.getString(R.string.payu_sentry_url), "https://sentry.payu.in/api/32/store/");
                        }
                    } catch (PackageManager.NameNotFoundException exception) {
                        exception.printStackTrace();
                        sentryUrl = "";
                    }
                    try {
                        // The key is read the same way; a missing entry keeps the declared
                        // default.
                        BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                        if (metaData != null) {
                            sentryKey = metaData.getString(context.getString(R.string.payu_sentry_key), "YOUR_SENTRY_KEY");
                        }
                    } catch (PackageManager.NameNotFoundException exception) {
                        exception.printStackTrace();
                        sentryKey = "";
                    }
                    // Any exception from the lookups or the send skips this assignment, so
                    // jsonObject is still this.data and the unsent original is the object checked
                    // for "contexts" below.
                    jsonObject = SdkUtils.postSentryEvent(sentryUrl, jsonObject, sentryKey);
                } catch (Exception exception) {
                }
            } else {
                // An empty object has no "contexts" key, so nothing is stored or saved.
                jsonObject = new JSONObject();
            }
            // The lock makes the append and the save one step, so uploaders sharing logStore do
            // not interleave.
            ReentrantLock reentrantLock = CrashLogState.lock;
            reentrantLock.lock();
            try {
                // Only events carrying "contexts" are cached; all others are dropped.
                Boolean contains = Boolean.valueOf(jsonObject.has("contexts"));
                if (contains.booleanValue()) {
                    PayuLogger.log("context---");
                    JSONArray store = CrashLogState.logStore;
                    if (store != null) {
                        store.put(jsonObject);
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("SharedPreference  JSON Array Cache Size:");
                    JSONArray sizeStore = CrashLogState.logStore;
                    // A null store makes the logged size read "null".
                    Integer valueOf = sizeStore != null ? Integer.valueOf(sizeStore.length()) : null;
                    sb.append(valueOf);
                    PayuLogger.log(sb.toString());
                    LogStorage storage = LogStorage.Companion.getInstance(CrashLogState.appContext);
                    JSONArray savedStore = CrashLogState.logStore;
                    // Writes the whole array, not just the new event, under the single key
                    // KEY_PAYU_LOGS, replacing what was saved before; commit writes synchronously.
                    // A null editor skips the write.
                    synchronized (storage) {
                        String serialized = savedStore != null ? savedStore.toString() : null;
                        SharedPreferences.Editor editor = storage.editor;
                        if (editor != null && serialized != null) {
                            editor.putString("KEY_PAYU_LOGS", serialized);
                        }
                        SharedPreferences.Editor editorToCommit = storage.editor;
                        if (editorToCommit != null) {
                            editorToCommit.commit();
                        }
                    }
                }
                return Unit.INSTANCE;
            } finally {
                // Runs on both return and exception, so the lock is released either way.
                reentrantLock.unlock();
            }
        }
        return Unit.INSTANCE;
    }

    public final String dumpState() {
        // Once bound to a completion it uses the coroutine's own toString; otherwise it renders
        // the lambda through reflection.
        String text = getCompletion() != null ? super.toString() : Reflection.renderLambdaToString(this);
        return text;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each run gets a fresh instance bound to the given continuation and carrying the same
        // data.
        return new CachedDataUploader(this.data, continuation);
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument is ignored; the second must be a Continuation or the cast throws
        // ClassCastException.
        first = ((CachedDataUploader) create((Continuation) second)).invokeSuspend(Unit.INSTANCE);
        return first;
    }

    public final String toString() {
        return dumpState();
    }
}
