// Stand-in for a play-services-ads internal: the settable future a network request settles (named
// by app/internal/CallbackAdapter and app/internal/LoggingRequest, a merged class).
package app.script;

public abstract class ResponseFuture {
    public abstract void complete(Object value);

    public abstract void fail(Throwable error);
}
