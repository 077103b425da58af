/*
 * Wraps an Android Context in an object and provides one shared, settable static slot for such a
 * holder.
 */
package app.net;

import android.content.Context;

public final class ContextHolder
{
    public static ContextHolder instance;

    public Context context;

    public ContextHolder (Context context) {
        this.context = context;
    }
}
