// Stand-in for a lambda interface merged into app/res/BankCodeResolver (unused there): what BankCodeResolver.applyTo
// triggers.
package app.core;

public interface ActionTarget {
    void trigger();
}
