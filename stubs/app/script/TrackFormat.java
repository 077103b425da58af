// Stand-in for play-services-ads internal (its ExoPlayer copy): the media format, named only as a type by ads/client/AdTaskRunnable (renamed in the tree as app.script.TrackFormat).
package app.script;

public abstract class TrackFormat {
}
