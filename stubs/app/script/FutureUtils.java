// Stand-in for a play-services-ads internal (its Guava copy): the future helpers (named by
// app/script/CheckoutPresenter, a merged class); not rebuilt here, so it throws.
package app.script;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FutureUtils {
    /**
     * Guava's Futures.withTimeout, transform and catching each return a new future; these methods
     * throw instead.
     */
    public static FutureResult withTimeout(FutureResult future, long time, TimeUnit unit, ScheduledExecutorService executor) {
        throw new UnsupportedOperationException("the ad SDK's futures are not rebuilt");
    }

    public static FutureResult transform(FutureResult future, ResultTransform function, Executor executor) {
        throw new UnsupportedOperationException("the ad SDK's futures are not rebuilt");
    }

    public static FutureResult catching(FutureResult future, Class exceptionType, ResultTransform fallback, Executor executor) {
        throw new UnsupportedOperationException("the ad SDK's futures are not rebuilt");
    }
}
