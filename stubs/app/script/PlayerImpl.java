// Stand-in for play-services-ads internal (its ExoPlayer copy): the player, as ads/client/AdTaskRunnable reads it (renamed in the tree as app.script.PlayerImpl).
package app.script;

public class PlayerImpl {
    public static int version;
    public PlaybackAnalytics analytics;
}
