// Stand-in for play-services-ads internal: the ad-size configuration, named only as a type by ads/client/AdManagerInterface (renamed in the tree as ads.client.SizeConfig).
package ads.client;

public abstract class SizeConfig {
}
