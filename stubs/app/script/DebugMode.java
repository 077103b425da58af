// Stand-in for an ads-SDK internal debug type (renamed; not served): one debugging mode.
package app.script;

public final class DebugMode {
}
