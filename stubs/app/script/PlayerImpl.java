// Stand-in for a play-services-ads internal (its ExoPlayer copy): the player, as
// ads/client/AdTaskRunnable reads it.
package app.script;

public class PlayerImpl {
    public static int version;
    public PlaybackAnalytics analytics;
}
