// Stand-in for a play-services-ads internal (its Guava copy): the listenable future, named only as
// a type (named by app/script/CheckoutPresenter, a merged class).
package app.script;

public interface FutureResult {
}
