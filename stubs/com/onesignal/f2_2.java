/* Stand-in for a OneSignal 4 internal (its preferences store, obfuscated as f2_2) read by
   app/language: the OneSignal preferences name and a string lookup. The stand-in
   stores nothing, so a lookup answers the default it is given. */
package com.onesignal;

public final class f2_2 {
    public static final String a = "OneSignal";

    public static String f(String prefsName, String key, String defValue) {
        return defValue;
    }
}
