// Stand-in for a play-services-ads internal (its ExoPlayer copy): the media format, named only as
// a type by ads/client/AdTaskRunnable.
package app.script;

public abstract class TrackFormat {
}
