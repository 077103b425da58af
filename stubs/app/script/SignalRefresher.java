// Stand-in for a play-services-ads internal: the signal refresher (named by
// app/internal/CallbackAdapter, a merged class).
package app.script;

public interface SignalRefresher {
    void refresh();
}
