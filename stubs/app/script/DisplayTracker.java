// Stand-in for a play-services-ads internal: the display tracker (named by
// app/internal/CallbackAdapter, a merged class). It records nothing here.
package app.script;

import android.view.Display;

public abstract class DisplayTracker {
    public static void updateDisplay(DisplayTracker tracker, Display display) {
    }
}
