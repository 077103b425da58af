// Stand-in for Firebase's component-container argument of a registrar (obfuscated in the tree as
// app.component.RemoteConfigRequest), used by app/nearby/RemoteConfigHelper.
package app.component;

public class RemoteConfigRequest {
}
