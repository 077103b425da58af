// Stand-in for play-services-ads internal: the view-bounds event, as app/script/ViewBoundsListener reads it (renamed in the tree as app.script.BoundsEvent).
package app.script;

import android.graphics.Rect;

public class BoundsEvent {
    public Rect bounds;
}
