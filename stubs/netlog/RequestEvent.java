// Stand-in for a play-services-ads internal: the network-request log event (named by
// app/internal/LoggingRequest, a merged class).
package netlog;

import java.util.Map;

public final class RequestEvent {
    public RequestEvent(String url, String method, Map headers, byte[] body) {
    }
}
