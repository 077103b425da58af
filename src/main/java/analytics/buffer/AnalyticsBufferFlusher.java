/*
 * Holds analytics events as JSON array text in shared preferences and moves them into an
 * app-private file that is also a JSON array, then hands that file's contents to an upload task.
 * The timer task from scheduleFlush waits for the flushing flag, checks connectivity, reads the
 * file, merges the buffered events through mergeIntoFile, and starts an upload when the array is
 * non-empty or otherwise cancels the timer. The constructor installs a process-wide
 * uncaught-exception handler that appends the buffered events to the file before passing the crash
 * to the previous handler. Both paths claim flushing the same way, so only one of them writes the
 * file at a time.
 */
package analytics.buffer;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import com.payu.payuanalytics.analytics.listener.OnEventsLogListener;
import com.payu.payuanalytics.analytics.model.BaseAnalytics;

import eb.EventsUploadTask;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public final class AnalyticsBufferFlusher {

    /**
     * Used when the analytics object supplies a null or empty file name.
     */
    private static final String DEFAULT_ANALYTICS_FILE = "com.payu.payuanalytics.DefaultAnalyticsFile";
    /**
     * Its value is a JSON array string of pending events.
     */
    private static final String SP_KEY_ANALYTICS_BUFFER = "analytics_buffer_key";

    public static AnalyticsBufferFlusher instance;
    public final OnEventsLogListener listener;
    public final BaseAnalytics analytics;
    /**
     * Names both the internal file and the shared preferences store holding the buffer.
     */
    public final String fileName;
    /**
     * Each scheduleFlush call cancels and replaces it, so at most one flush is pending per
     * instance.
     */
    public Timer timer;
    public final Context context;

    public AnalyticsBufferFlusher(Context context, BaseAnalytics baseAnalytics, OnEventsLogListener onEventsLogListener) {
        analytics = baseAnalytics;
        listener = onEventsLogListener;
        this.context = context;
        String analyticsFileName = baseAnalytics.getAnalyticsFileName();
        if (analyticsFileName == null || analyticsFileName.length() == 0) {
            analyticsFileName = DEFAULT_ANALYTICS_FILE;
        }
        fileName = analyticsFileName;
        // The previous handler is captured before the replacement so the crash still reaches it at
        // the end.
        final Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                while (flushing) ;
                synchronized (AnalyticsBufferFlusher.this) {
                    while (flushing) ;
                    flushing = true;
                }
                FileOutputStream fileOutputStream = null;
                try {
                    String buffer = getBufferedEvents();
                    // Events already in the file are read before it is reopened, because reopening
                    // it for writing truncates it.
                    String fileContents = buffer.length() > 0 ? readFile(AnalyticsBufferFlusher.this.context, fileName) : "";
                    JSONArray fileEvents = fileContents.length() > 0 ? new JSONArray(fileContents) : new JSONArray();
                    // MODE_PRIVATE truncates the file, which is only wanted when there is a buffer
                    // to merge. With an empty buffer, MODE_APPEND leaves the file's content
                    // unchanged and nothing is written.
                    fileOutputStream = AnalyticsBufferFlusher.this.context.openFileOutput(fileName, buffer.length() > 0 ? Context.MODE_PRIVATE : Context.MODE_APPEND);
                    if (buffer.length() > 0) {
                        String bufferPersisted = getBufferedEvents();


                        JSONArray filePersisted;
                        filePersisted = fileEvents;
                        JSONArray fileCurrent = new JSONArray(bufferPersisted);
                        int length = fileCurrent.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = fileCurrent.getJSONObject(i);
                            // Putting at index length appends, so a file holding [a,b] and a
                            // buffer holding [c] are written as [a,b,c].
                            filePersisted.put(filePersisted.length(), jsonObject);
                        }
                        String data = filePersisted.toString();
                        fileOutputStream.write(data.getBytes(Charsets.UTF_8));
                        try {
                            // The buffer key is removed only after the write has returned, so a
                            // failed write leaves the events in preferences.
                            SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
                            editor.remove(SP_KEY_ANALYTICS_BUFFER);
                            editor.apply();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                    }

                    fileOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // The flag is released before delegation, because the previous handler may end the
                // process.
                flushing = false;
                defaultExceptionHandler.uncaughtException(t, e);
            }
        });
    }

    /**
     * Creates an empty file when absent so opening it for input does not throw. The bytes are
     * decoded as UTF-8, matching how the file is written. On an error it returns what
     * was read so far.
     */
    public static String readFile(Context context, String fileNameTemp) {

        String buffer = "";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            File file = new File(context.getFilesDir(), fileNameTemp);
            if (!file.exists()) {
                // Opening the file for output creates it empty, so the openFileInput call below
                // finds it.
                context.openFileOutput(fileNameTemp, Context.MODE_PRIVATE);
            }
            FileInputStream fileInputStream = context.openFileInput(fileNameTemp);
            while (true) {
                // Reads one byte at a time until end of stream, collecting every byte before
                // decoding.
                int data = fileInputStream.read();
                if (data == -1) {
                    break;
                }
                bytes.write(data);
            }
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        buffer = new String(bytes.toByteArray(), Charsets.UTF_8);
        return buffer;
    }

    /**
     * Claimed by the timer task and the crash handler before they touch the file. It is released
     * on every exit of the crash handler, but on the timer path it stays set after an upload
     * starts.
     */
    public volatile boolean flushing;

    /**
     * Set just before mergeIntoFile runs and cleared in that method's finally block.
     */
    public volatile boolean persisting;

    // Returns the events buffered in the shared preferences, or null without a context.
    private String getBufferedEvents() {
        SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences(fileName, Context.MODE_PRIVATE) : null;
        return sharedPreferences != null ? sharedPreferences.getString(SP_KEY_ANALYTICS_BUFFER, "") : null;
    }

    /**
     * Copies bufferPersisted through its text form so the caller's array is not changed, appends
     * every current event, overwrites the file and clears the buffer key. For example, persisted
     * [a] and current [b,c] give [a,b,c]. If anything throws, the unmerged persisted array is
     * returned instead.
     */
    public final JSONArray mergeIntoFile(JSONArray bufferPersisted, JSONArray bufferCurrent) {

        JSONArray mergedJson = null;
        FileOutputStream fileOutputStream = null;
        try {
            mergedJson = new JSONArray(bufferPersisted.toString());
            int length = bufferCurrent.length();
            for (int i = 0; i < length; i++) {
                JSONObject aBufferCurrent = bufferCurrent.getJSONObject(i);
                mergedJson.put(aBufferCurrent);
            }
            fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            fileOutputStream.write(mergedJson.toString().getBytes(Charsets.UTF_8));
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
                editor.remove(SP_KEY_ANALYTICS_BUFFER);
                editor.apply();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mergedJson = bufferPersisted;
        } finally {
            try {
                if (null != fileOutputStream) {
                    fileOutputStream.close();
                }
            } catch (IOException e1) {

                e1.printStackTrace();
            }
            // Cleared whether the merge succeeded or failed.
            persisting = false;
        }

        return mergedJson;
    }

    /**
     * Releases the flag, then reschedules only when the buffered text is longer than one
     * character. An empty string does not reschedule, but "[]" (two characters) does.
     */
    public final void scheduleIfBuffered() {
        flushing = false;
        if (getBufferedEvents().length() > 1)
            scheduleFlush();
    }

    public final void scheduleFlush() {
        // Cancelling the old timer drops a flush that is still waiting to run.
        if (timer != null) {
            timer.cancel();
        }

        timer = new Timer();
        // Runs once, after the analytics' timer delay, on the new Timer's own thread.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {

                // Busy-waits, first without the lock and then inside it, so the flag is only
                // claimed while holding the instance lock.
                while (flushing) {
                    //spin lock
                }
                synchronized (AnalyticsBufferFlusher.this) {
                    while (flushing) {
                        //spin lock
                    }
                    flushing = true;
                }

                Object systemService = context != null ? context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
                ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager
                        ? (ConnectivityManager) systemService : null;
                NetworkInfo activeNetworkInfo;
                // Counts as connected only when there is an active network that is connected or
                // connecting.
                boolean connected = connectivityManager != null
                        && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null
                        && activeNetworkInfo.isConnectedOrConnecting();

                // With no connection, the flag is released and nothing is rescheduled.
                if (connected && context != null) {
                    String bufferPersisted = "";
                    try {
                        bufferPersisted = readFile(context, fileName);
                    } finally {
                        // the buffered events are handled even if reading the file fails
                        try {
                            JSONArray filePersisted = null;
                            // A null or empty read yields a fresh empty array rather than a parse
                            // of empty text.
                            filePersisted = bufferPersisted != null && !StringsKt.equals(bufferPersisted, "", true) ? new JSONArray(bufferPersisted) : new JSONArray();

                            // The same one-character threshold as scheduleIfBuffered.
                            if (getBufferedEvents().length() > 1) {

                                persisting = true;
                                String bufferCurrent = getBufferedEvents();
                                filePersisted = mergeIntoFile(filePersisted, new JSONArray(bufferCurrent));
                            }
                            // An upload starts only when the merged array has events. The flag
                            // stays set on this path.
                            if (filePersisted.length() > 0) {
                                new EventsUploadTask(analytics, filePersisted.toString(), analytics).upload();

                            } else {
                                //stop timer
                                if (timer != null) {
                                    // An empty file and buffer end the cycle, and the flag is
                                    // released.
                                    timer.cancel();
                                }
                                flushing = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse or merge failures release the flag through scheduleIfBuffered
                            // and retry if events remain buffered.
                            scheduleIfBuffered();
                        }
                    }
                } else {
                    flushing = false;
                }
            }
        }, analytics.getTimerDelay());
    }
}
