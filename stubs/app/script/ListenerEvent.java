// Stand-in for a play-services-ads internal (its ExoPlayer copy): a listener event (named by
// ads/client/AdViewModelFactory, a merged class).
package app.script;

public interface ListenerEvent {
    void invoke(Object listener);
}
