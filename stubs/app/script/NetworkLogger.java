// Stand-in for a play-services-ads internal: the network logger of the ad inspector (named by
// app/internal/LoggingRequest, a merged class). Network logging is off
// here (the ad inspector that turns it on is not rebuilt).
package app.script;

public final class NetworkLogger {
    public static boolean isEnabled() {
        return false;
    }

    public void log(String name, Object event) {
    }
}
