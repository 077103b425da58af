// Stand-in for a merged lambda class of app/res/BankCodeResolver (unused there): one case of a switch-dispatched
// action, chosen by its kind.
package app.script;

public class CaseAction {
    public final int kind;

    public CaseAction(int kind) {
        this.kind = kind;
    }
}
