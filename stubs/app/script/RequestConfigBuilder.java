// Stand-in for a play-services-ads internal: the request-configuration builder (named by
// app/script/CheckoutPresenter, a merged class).
package app.script;

import ads.client.AdInfoParcel;
import app.config.AdRequestParams;

public class RequestConfigBuilder {
    public String adUnitId;
    public AdInfoParcel adSize;
    public AdRequestParams request;

    public RequestConfig build() {
        return new RequestConfig(this);
    }

    /** The built request configuration. */
    public static class RequestConfig {
        RequestConfig(RequestConfigBuilder builder) {
        }
    }
}
