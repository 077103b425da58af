/*
 * Picks a StateBinder and publishes itself in the static instance field, which each new
 * LanguageManager overwrites. When f2_2.f returns non-null for PREFS_OS_LANGUAGE, it wraps the
 * PreferenceStore in a kind 0 ViewStateBinder; otherwise it uses a kind 0 DefaultStateBinder.
 */
package app.language;

import com.onesignal.f2_2;

import defaults.DefaultStateBinder;

import app.script.PreferenceStore;

public final class LanguageManager {
    public static LanguageManager instance;

    public StateBinder binder;

    public LanguageManager(PreferenceStore activity) {
        instance = this;
        if (null != f2_2.f(f2_2.a, "PREFS_OS_LANGUAGE", null)) this.binder = new ViewStateBinder(0, activity);
        else this.binder = new DefaultStateBinder(0);
    }
}
