// Stand-in for a play-services-ads internal: the view-bounds event, as
// app/script/ViewBoundsListener reads it.
package app.script;

import android.graphics.Rect;

public class BoundsEvent {
    public Rect bounds;
}
