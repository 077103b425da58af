// Stand-in for an ads-SDK internal debug type (renamed; not served): what DebugHook.createTransform returns.
package app.script;

public interface TransformModule {
}
