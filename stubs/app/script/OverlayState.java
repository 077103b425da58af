// Stand-in for a play-services-ads internal: the overlay position state, as
// app/script/ViewBoundsListener writes it.
package app.script;

public class OverlayState {
    public final Object lock = new Object();
    public int x;
    public int y;
}
