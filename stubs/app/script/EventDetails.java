// Stand-in for a play-services-ads internal (its ExoPlayer copy): event details, named only as a
// type (named by ads/client/AdViewModelFactory, a merged class).
package app.script;

public abstract class EventDetails {
}
