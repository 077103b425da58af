// Stand-in for a play-services-ads internal: an event listener (named by
// app/script/CheckoutPresenter, a merged class that comes in with issue I5).
package app.script;

public interface EventListener {
    void onEvent(EventPayload payload);
}
