// Stand-in for an ads-SDK internal settings singleton (renamed; not served): every debug flag reads false.
package ads.client;

import app.script.SettingKeys;

public final class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();

    public final Settings config = new Settings();

    public static final class Settings {
        public Object getValueAsBoolean(SettingKeys key) {
            return Boolean.FALSE;
        }
    }
}
