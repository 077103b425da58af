// Stand-in for play-services-ads internal: the overlay position state, as app/script/ViewBoundsListener writes it (renamed in the tree as app.script.OverlayState).
package app.script;

public class OverlayState {
    public final Object lock = new Object();
    public int x;
    public int y;
}
