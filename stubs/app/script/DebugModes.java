// Stand-in for an ads-SDK internal debug type (renamed; not served): the debugging modes.
package app.script;

public final class DebugModes {
    public static final DebugMode WEB = new DebugMode();
    public static final DebugMode NATIVE = new DebugMode();
    public static final DebugMode NONE = new DebugMode();
}
