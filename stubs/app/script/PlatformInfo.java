// Stand-in for play-services-ads internal (its ExoPlayer copy): the platform-level constant ads/client/AdTaskRunnable reads (renamed in the tree as app.script.PlatformInfo).
package app.script;

public final class PlatformInfo {
    public static int level;
}
