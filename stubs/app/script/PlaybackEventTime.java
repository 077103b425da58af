// Stand-in for play-services-ads internal (its ExoPlayer copy): the analytics event time, named only as a type by ads/client/AdTaskRunnable (renamed in the tree as app.script.PlaybackEventTime).
package app.script;

public abstract class PlaybackEventTime {
}
