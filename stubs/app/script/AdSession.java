// Stand-in for a play-services-ads internal: an ad session, named only as a type (named by
// app/internal/CallbackAdapter, a merged class).
package app.script;

public abstract class AdSession {
}
