// Stand-in for a play-services-ads internal (its ExoPlayer copy): the analytics listener, named
// only as a type (named by ads/client/AdViewModelFactory, a merged class).
package app.script;

public interface PlaybackListener {
}
