// Stand-in for a play-services-ads internal: a result target, named only as a type (named by
// app/internal/CallbackAdapter, a merged class).
package app.script;

public interface ResultTarget {
}
