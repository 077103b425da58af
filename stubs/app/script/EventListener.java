// Stand-in for a play-services-ads internal: an event listener (named by
// app/script/CheckoutPresenter, a merged class).
package app.script;

public interface EventListener {
    void onEvent(EventPayload payload);
}
