// Stand-in for play-services-ads internal: the ad view's controller, read by app/internal/DestroyTask (renamed in the tree as ads.client.AdViewController).
package ads.client;

public class AdViewController {
    public AdManagerInterface manager;
}
