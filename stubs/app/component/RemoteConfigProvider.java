// Stand-in for Firebase's component-registrar interface (obfuscated in the tree as
// app.component.RemoteConfigProvider), which app/nearby/RemoteConfigHelper implements.
package app.component;

public interface RemoteConfigProvider {
    Object configure(RemoteConfigRequest request);
}
