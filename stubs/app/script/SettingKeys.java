// Stand-in for an ads-SDK internal settings-key holder (renamed; not served): the debug flags PaymentDebug reads.
package app.script;

public enum SettingKeys {
    USE_WEB_DEBUG,
    USE_NATIVE_DEBUG
}
