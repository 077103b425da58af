// Stand-in for a lambda interface merged into app/res/BankCodeResolver by the app's shrinker (unused there): an
// action applied to one object.
package app.script;

public interface ObjectAction {
    void applyTo(Object target);
}
