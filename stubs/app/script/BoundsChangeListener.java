// Stand-in for a play-services-ads internal: the view-position listener interface that
// app/script/ViewBoundsListener implements.
package app.script;

public interface BoundsChangeListener {
    void onPositionChanged(BoundsEvent event);
}
