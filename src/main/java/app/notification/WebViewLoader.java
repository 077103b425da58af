/*
 * Runnable that first hands the host and activity to o3_2.d and then loads the stored html into
 * the host's b view.
 */
package app.notification;

import android.app.Activity;

import com.onesignal.o3_2;

public final class WebViewLoader implements Runnable {

    public final o3_2 host;
    public final Activity activity;
    public final String html;

    public WebViewLoader(o3_2 o3_2, Activity activity, String html) {
        this.host = o3_2;
        this.activity = activity;
        this.html = html;
    }

    @Override
    public final void run() {
        o3_2.d(host, activity);

        String mimeType = "text/html; charset=utf-8";

        // loadData is told the content is base64, so html must already be base64-encoded text, not
        // raw markup.
        host.b.loadData(html, mimeType, "base64");
    }
}
