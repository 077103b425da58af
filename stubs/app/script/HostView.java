// Stand-in for a play-services-ads internal: the ad host view, as app/script/ViewBoundsListener
// calls it.
package app.script;

public interface HostView {
    ViewController getController();
}
