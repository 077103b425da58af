// Stand-in for play-services-ads internal: the view-position listener interface that app/script/ViewBoundsListener implements (renamed in the tree as app.script.BoundsChangeListener).
package app.script;

public interface BoundsChangeListener {
    void onPositionChanged(BoundsEvent event);
}
