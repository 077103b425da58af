// Stand-in for a play-services-ads internal: a consumer callback interface (named by
// app/internal/CallbackAdapter, a merged class).
package app.script;

public interface ValueConsumer {
    void accept(Object value);
}
