// Stand-in for a play-services-ads internal: the flag store (named by
// app/internal/CallbackAdapter, a merged class).
package app.script;

import android.content.SharedPreferences;

public class FlagStore {
    public SharedPreferences preferences;
}
