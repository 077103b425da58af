// Stand-in for a play-services-ads internal: the consent settings, named only as a type by
// ads/client/AdManagerInterface.
package ads.client;

public abstract class ConsentSettings {
}
