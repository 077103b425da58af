// Stand-in for a play-services-ads internal: the flag-configuration supplier interface (named by
// app/internal/CallbackAdapter, a merged class).
package app.script;

public interface FlagConfigurationSupplier {
    Object getFlagConfiguration();
}
