// Stand-in for a play-services-ads internal: an event payload, named only as a type (named by
// app/script/CheckoutPresenter, a merged class).
package app.script;

public abstract class EventPayload {
}
