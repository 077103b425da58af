// Stand-in for a OneSignal 4 internal: the context holder app/language/LanguageManager is built with;
// nothing of it is called.
package app.script;

public abstract class PreferenceStore {
}
