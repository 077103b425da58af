// Stand-in for the coroutines library's internal marker symbol (kotlinx.coroutines.internal.Symbol is internal to
// that library), merged into app/res/BankCodeResolver (unused there): a named token with its merged-class kind.
package app.core;

public final class NamedToken {
    public final int kind;
    public final String name;

    public NamedToken(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}
