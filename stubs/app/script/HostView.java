// Stand-in for play-services-ads internal: the ad host view, as app/script/ViewBoundsListener calls it (renamed in the tree as app.script.HostView).
package app.script;

public interface HostView {
    ViewController getController();
}
