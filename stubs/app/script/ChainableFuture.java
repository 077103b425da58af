// Stand-in for a play-services-ads internal (its Guava copy): the fluent future (named by
// app/script/CheckoutPresenter, a merged class); not rebuilt here, so it throws.
package app.script;

public abstract class ChainableFuture implements FutureResult {
    /**
     * Guava's FluentFuture.from wraps it instead.
     */
    public static ChainableFuture from(FutureResult future) {
        throw new UnsupportedOperationException("the ad SDK's futures are not rebuilt");
    }
}
