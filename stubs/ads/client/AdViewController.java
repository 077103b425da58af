// Stand-in for a play-services-ads internal: the ad view's controller, read by
// app/internal/DestroyTask.
package ads.client;

public class AdViewController {
    public AdManagerInterface manager;
}
