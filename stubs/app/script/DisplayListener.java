// Stand-in for a play-services-ads internal: a listener told to apply the display (named by
// app/internal/CallbackAdapter, a merged class).
package app.script;

public interface DisplayListener {
    void applyDisplay(CheckoutPresenter presenter);
}
