// Stand-in for a play-services-ads internal: a receiver of the client configuration (named by
// app/internal/CallbackAdapter, a merged class).
package app.script;

public interface ConfigReceiver {
    void applyConfig(Object config);
}
