// Stand-in for an ads-SDK internal debug type (renamed; not served): what DebugHook.attach takes.
package app.script;

public interface DebugTarget {
}
