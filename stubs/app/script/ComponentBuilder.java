// Stand-in for a play-services-ads internal: the ad-loader component builder (named by
// app/script/CheckoutPresenter, a merged class).
package app.script;

import app.request.RequestOptions;

public abstract class ComponentBuilder {
    public ContextModule contextModule;
    public RequestOptions options;

    public abstract Component build();

    /** The built component; load() starts the ad load. */
    public interface Component {
        FutureResult load();
    }
}
