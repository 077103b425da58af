/* Stand-in for a OneSignal 4 internal (a permission/subscription state, obfuscated as n1_2):
   app/io/ReferencePair reads its JSON form through b(). */
package com.onesignal;

import org.json.JSONObject;

public abstract class n1_2 {
    public abstract JSONObject b();
}
