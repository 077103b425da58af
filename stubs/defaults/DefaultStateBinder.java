/* Stand-in for a OneSignal 4 internal (its device language provider, a kind-numbered merged
   lambda) that app/language/LanguageManager falls back on: the device's language. */
package defaults;

import java.util.Locale;

import app.language.StateBinder;

public final class DefaultStateBinder implements StateBinder {
    public DefaultStateBinder(int kind) {
    }

    @Override
    public String getLanguage() {
        // Unlike OneSignal, legacy codes and Chinese regions are not rewritten.
        return Locale.getDefault().getLanguage();
    }
}
