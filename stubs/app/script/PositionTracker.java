// Stand-in for play-services-ads internal: the position tracker, as app/script/ViewBoundsListener calls it (renamed in the tree as app.script.PositionTracker).
package app.script;

public interface PositionTracker {
    void setPosition(int x, int y);
}
