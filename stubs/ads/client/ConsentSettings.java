// Stand-in for play-services-ads internal: the consent settings, named only as a type by ads/client/AdManagerInterface (renamed in the tree as ads.client.ConsentSettings).
package ads.client;

public abstract class ConsentSettings {
}
