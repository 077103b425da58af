// Stand-in for a play-services-ads internal: a JS-engine reference (named by
// app/script/CheckoutPresenter, a merged class that comes in with issue I5).
package app.script;

public interface EngineReference {
    void markRejected();
}
