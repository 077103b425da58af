// Stand-in for a play-services-ads internal: a result target, named only as a type (named by
// app/internal/CallbackAdapter, a merged class that comes in with issue I5).
package app.script;

public interface ResultTarget {
}
