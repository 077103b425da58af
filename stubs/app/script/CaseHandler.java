// Stand-in for a merged lambda class of app/res/BankCodeResolver (unused there): one case of a switch-dispatched
// handler, chosen by its kind.
package app.script;

public class CaseHandler {
    public final int kind;

    public CaseHandler(int kind) {
        this.kind = kind;
    }
}
