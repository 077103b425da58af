// Stand-in for a play-services-ads internal: an action applied to each listener (named by
// app/script/CheckoutPresenter, a merged class).
package app.script;

public interface ListenerAction {
    void applyTo(Object listener);
}
