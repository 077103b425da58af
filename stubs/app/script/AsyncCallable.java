// Stand-in for a play-services-ads internal (its Guava copy): the async callable interface (named
// by app/script/CheckoutPresenter, a merged class).
package app.script;

public interface AsyncCallable {
    FutureResult loadAdAsync();
}
