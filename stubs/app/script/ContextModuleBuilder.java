// Stand-in for a play-services-ads internal: the context-module builder (named by
// app/script/CheckoutPresenter, a merged class).
package app.script;

import android.content.Context;

public class ContextModuleBuilder {
    public Context context;
    public RequestConfigBuilder.RequestConfig requestConfig;

    public ContextModuleBuilder(int kind) {
    }
}
