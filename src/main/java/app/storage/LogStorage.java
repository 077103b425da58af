/*
 * Keeps a JSON array of log entries in private shared preferences and hands them out once.
 * readAndClearLogs returns the stored array and empties the key in the same locked step.
 * Companion.getInstance provides a single instance per process, created from the first context it
 * receives.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

public final class LogStorage {

    public static final Provider Companion = new Provider();
    public static final String PREFS_NAME = "PAYU_CRASHLYTICS_APP_PREF";

    public static final String KEY_LOGS = "KEY_PAYU_LOGS";

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public static volatile LogStorage instance;

    /**
     * One editor is created here and reused by every read-and-clear.
     */
    public LogStorage(Context context) {
        super();
        SharedPreferences sharedPreferencesVar = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        this.preferences = sharedPreferencesVar;
        this.editor = sharedPreferencesVar != null ? sharedPreferencesVar.edit() : null;
    }

    /**
     * Synchronized on the instance, so two readers cannot both receive the same logs. An empty
     * stored value yields an empty array. A malformed value throws JSONException before the key is
     * cleared, so those logs stay stored. commit writes synchronously, so the cleared value is
     * saved before the method returns.
     */
    public final JSONArray readAndClearLogs() throws JSONException {
        synchronized (this) {
            JSONArray result = new JSONArray();

            SharedPreferences sharedPreferencesVar = this.preferences;
            String logs = sharedPreferencesVar != null ? sharedPreferencesVar.getString(KEY_LOGS, "") : null;
            if ((logs.length() == 0 ? 1 : 0) == 0) {
                result = new JSONArray(logs);
            }

            // Clear the logs after reading
            SharedPreferences.Editor editorVar = this.editor;
            if (editorVar != null) {
                editorVar.putString(KEY_LOGS, "");
            }
            SharedPreferences.Editor editorVar2 = this.editor;
            if (editorVar2 != null) {
                editorVar2.commit();
            }

            return result;
        }
    }

    public static final class Provider {

        public Provider() {
            super();
        }

        /**
         * Double-checked: the fast path returns an existing instance without locking. Once an
         * instance exists, later contexts are ignored.
         */
        public final LogStorage getInstance(Context context) {
            LogStorage logStorageVar = LogStorage.instance;
            if (logStorageVar != null) {
                return logStorageVar;
            }

            synchronized (this) {
                LogStorage result = LogStorage.instance;
                if (result == null) {
                    result = new LogStorage(context);
                    LogStorage.instance = result;
                }

                return result;
            }
        }
    }
}
