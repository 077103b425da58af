// Stand-in for a play-services-ads internal (its ExoPlayer copy): the platform-level constant
// ads/client/AdTaskRunnable reads.
package app.script;

public final class PlatformInfo {
    public static int level;
}
