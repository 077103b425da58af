// Stand-in for a play-services-ads internal: the position tracker, as
// app/script/ViewBoundsListener calls it.
package app.script;

public interface PositionTracker {
    void setPosition(int x, int y);
}
