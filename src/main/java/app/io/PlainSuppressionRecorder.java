/*
 * Forwards straight to Throwable.addSuppressed, so suppressed exceptions are kept on the throwable
 * itself.
 */
package app.io;

public final class PlainSuppressionRecorder extends kotlin.internal.PlatformImplementations {
    @Override public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
