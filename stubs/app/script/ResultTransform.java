// Stand-in for a play-services-ads internal: a future-transform function interface (named by
// app/internal/CallbackAdapter and app/script/CheckoutPresenter, a merged class).
package app.script;

public interface ResultTransform {
    Object onSuccess(Object value);
}
