// Stand-in for play-services-ads' internal crash reporter, as app/internal/DestroyTask calls it.
// It sends nothing: the report is dropped.
package app.script;

import android.content.Context;

public class ErrorReporter {
    public static ErrorReporter forContext(Context context) {
        return new ErrorReporter();
    }

    public void report(String where, Throwable error) {
    }
}
