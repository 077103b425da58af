// Stand-in for play-services-ads internal: the ad view controller, as app/script/ViewBoundsListener reads it (renamed in the tree as app.script.ViewController).
package app.script;

public class ViewController {
    public PositionTracker positionTracker;
    public OverlayState overlayState;
}
