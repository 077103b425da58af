// Stand-in for a play-services-ads internal: the network-error log event (named by
// app/internal/LoggingRequest, a merged class).
package app.script;

public final class ErrorEvent {
    public ErrorEvent(String message) {
    }
}
