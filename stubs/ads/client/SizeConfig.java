// Stand-in for a play-services-ads internal: the ad-size configuration, named only as a type by
// ads/client/AdManagerInterface.
package ads.client;

public abstract class SizeConfig {
}
