/* Stand-in for a OneSignal 4 internal (its in-app message web view host, obfuscated as o3_2)
   used by app/notification/WebViewLoader. */
package com.onesignal;

import android.app.Activity;
import android.webkit.WebView;

public class o3_2 {
    public WebView b;

    /* Attaches the host's web view to the activity; the stand-in has no layout to attach to. */
    public static void d(o3_2 host, Activity activity) {
    }
}
