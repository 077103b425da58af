// Stand-in for a play-services-ads internal: a listener interface (named by
// app/internal/CallbackAdapter, a merged class); no member of it is called.
package app.script;

public interface ActionListener {
}
