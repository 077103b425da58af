// Stand-in for a play-services-ads internal: an ad-unit loader (named by
// app/script/CheckoutPresenter, a merged class).
package app.script;

import android.content.Context;
import ads.client.AdInfoParcel;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class AdUnitLoader {
    public String adUnitId;
    public Context context;
    public ComponentFactory componentFactory;
    public AdConfig adConfig;
    public ScheduledExecutorService timeoutExecutor;
    public Executor executor;

    /** Makes the loader's component builders. */
    public interface ComponentFactory {
        ComponentBuilder newBuilder();
    }

    /** The loader's ad configuration. */
    public static class AdConfig {
        public AdInfoParcel adSize;
    }
}
