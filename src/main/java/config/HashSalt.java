/*
 * Keeps ad settings as public static strings that start at built-in defaults and are overwritten
 * and read by other classes; the two helpers turn the text flags into booleans.
 */
package config;

/**
 * Ad settings from remote config. AdConfigLoader stores every value as text (the fetched one, or
 * its default when the fetch fails); AdManager, AppOpenManager and NativeAdManager read them.
 */
public final class HashSalt {
    public static String keyId = "";
    public static String keyId1 = "";
    /** Splash length in ms. */
    public static String splashTime = "6000";
    /** Parity of the show count at which alternate mode shows an ad. */
    public static String priority = "0";
    /** Seconds between two interstitials. */
    public static String adTime = "0";
    public static String isAdmob = "false";
    public static String admobAppOpenId = "";
    public static String admobIntId = "";
    public static String admobNativeId = "";
    public static String admobIntId1 = "";
    public static String admobNativeId1 = "";

    /**
     * Exact, case-sensitive match: only "true" enables ads, and a null field gives false rather
     * than throwing.
     */
    public static boolean isAdsEnabled() {
        return "true".equals(isAdmob);
    }

    public static boolean isAlternateAds() {
        return "true".equals(keyId1);
    }
}
