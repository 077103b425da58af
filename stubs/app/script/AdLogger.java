// Stand-in for play-services-ads' internal client logger at a log level (named by
// ads/client/AdViewModelFactory, a merged class). It logs nothing here.
package app.script;

public final class AdLogger {
    public static void log(int level) {
    }
}
