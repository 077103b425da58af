// Stand-in for a play-services-ads internal: the JS-engine reference callback interface (named by
// app/script/CheckoutPresenter, a merged class).
package app.script;

public interface ReferenceCallback {
    void rejectReference();
}
