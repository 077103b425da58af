// Stand-in for the payment SDK's crash-reporter helper (renamed package; not rebuilt): there is no crash server
// here, so nothing is posted and the event comes back as it was given.
package app.sentry;

import org.json.JSONObject;

public final class SdkUtils {
    public static JSONObject postSentryEvent(String url, JSONObject event, String key) {
        return event;
    }
}
