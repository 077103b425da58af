// Stand-in for a play-services-ads internal: the context module (named by
// app/script/CheckoutPresenter, a merged class).
package app.script;

public class ContextModule {
    public ContextModule(ContextModuleBuilder builder) {
    }
}
