// Stand-in for a play-services-ads internal: a listener interface (named by
// app/internal/CallbackAdapter, a merged class that comes in with issue I5); no member of it is
// called.
package app.script;

public interface ActionListener {
}
