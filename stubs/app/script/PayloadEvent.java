// Stand-in for a play-services-ads internal: the response-body log event (named by
// app/internal/LoggingRequest, a merged class).
package app.script;

public final class PayloadEvent {
    public PayloadEvent(int kind, byte[] body) {
    }
}
