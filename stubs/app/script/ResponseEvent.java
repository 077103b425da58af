// Stand-in for a play-services-ads internal: the network-response log event (named by
// app/internal/LoggingRequest, a merged class).
package app.script;

import java.util.Map;

public final class ResponseEvent {
    public ResponseEvent(int statusCode, Map headers) {
    }
}
