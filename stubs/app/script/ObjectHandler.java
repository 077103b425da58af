// Stand-in for a lambda interface merged into app/res/BankCodeResolver by the app's shrinker (unused there; it
// declares no member the tree calls).
package app.script;

public interface ObjectHandler {
}
