// Stand-in for a play-services-ads internal: a JS-engine reference (named by
// app/script/CheckoutPresenter, a merged class).
package app.script;

public interface EngineReference {
    void markRejected();
}
