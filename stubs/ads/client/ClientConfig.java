// Stand-in for a play-services-ads internal: a holder of the client configuration (named by
// app/internal/CallbackAdapter, a merged class).
package ads.client;

public class ClientConfig {
    public Object config;
}
