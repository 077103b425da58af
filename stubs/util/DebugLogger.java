// Stand-in for the payment SDK's debug logger (renamed package; not rebuilt; the tree also names it
// payu.util.DebugLogger and net.ralmero.payu.DebugLogger): logs nothing.
package util;

public final class DebugLogger {
    public static void log() {
    }
}
