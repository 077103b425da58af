/*
 * Reads the WebView cookies stored for the payment host and joins them into one Cookie header. It
 * then sends them in a form-encoded POST to the transaction endpoint, over a connection built with
 * a custom TLS socket factory, and logs the response code. As a Runnable it does this on whatever
 * thread runs it, which keeps the blocking network call off the caller's thread. Exceptions from
 * the cookie step and from the request are caught and printed, not thrown on.
 */
package app.upi;

import android.webkit.CookieManager;

import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import util.DebugLogger;
import app.net.TlsSocketFactory;

public final class CookieRefreshTask implements Runnable {

    @Override
    public final void run() {
        try {
            StringBuilder sb;
            sb = new StringBuilder();
            try {
                // getCookie returns every cookie for the URL as one "name=value; name2=value2"
                // string, or null when none is stored.
                String cookie = CookieManager.getInstance().getCookie("https://secure.payu.in");
                // Rebuild the cookie header as name=value pairs joined by ';'.

                if (cookie != null) {
                    String[] split = cookie.split(";");
                    for (String c : split) {
                        // A limit of 2 keeps any '=' inside a value, so "a=b=c" splits into "a"
                        // and "b=c"; each name keeps the leading space left by the "; " separator.
                        String[] nameValue = c.split("=", 2);
                        sb.append(nameValue[0]);
                        if (nameValue.length > 1) {
                            sb.append("=");
                            sb.append(nameValue[1]);
                        }
                        sb.append(";");
                    }
                }

                // Drops the ';' appended after the last pair, so "a=1; b=2;" becomes "a=1; b=2";
                // the length check stops substring from being called with an end of -1.
                if (sb.length() > 0) {
                    sb = new StringBuilder(sb.substring(0, sb.length() - 1));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            HttpsURLConnection httpsURLConnection = null;
            String requestLink = "https://secure.payu.in/paytxn";
            // sb is never null here, so when no cookie was found this is an empty string.
            String cookies = sb.toString();
            try {
                URL url = new URL(requestLink);
                httpsURLConnection = (HttpsURLConnection) url.openConnection();

                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                if (cookies != null) {
                    httpsURLConnection.setRequestProperty("Cookie", cookies);
                }
                httpsURLConnection.setSSLSocketFactory(new TlsSocketFactory());
                httpsURLConnection.setDoOutput(true);

            } catch (Exception ignored) {
                httpsURLConnection = null;
            }

            // getResponseCode is what opens the connection and sends the request; any exception
            // here is handled by the outer catch.
            int responseCode = httpsURLConnection.getResponseCode();

            if (responseCode != 200) {
                DebugLogger.log();
            } else {
                DebugLogger.log();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
