// Stand-in for a play-services-ads internal (its ExoPlayer copy): the analytics event time, named
// only as a type by ads/client/AdTaskRunnable.
package app.script;

public abstract class PlaybackEventTime {
}
