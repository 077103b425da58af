/*
 * One-method callback with no arguments or result, wrapped by DismissForwarder.
 */
package app.ads;

public interface DismissListener {
    void onDismiss();
}
