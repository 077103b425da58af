// Stand-in for a play-services-ads internal: the ad view controller, as
// app/script/ViewBoundsListener reads it.
package app.script;

public class ViewController {
    public PositionTracker positionTracker;
    public OverlayState overlayState;
}
