/*
 * Builds HTTPS requests and simple error result objects for callers. Each open method creates an
 * HttpsURLConnection and gives it a fresh TlsSocketFactory, so its sockets get that class's TLS
 * protocol list, then returns it for the caller to read. openPostForm passes form text, such as
 * strings built by chaining formatPair, into openPostConnection. Every open method reports failure
 * by printing the stack trace and returning null rather than throwing.
 */
package app.net;

import java.net.URL;
import java.util.HashSet;

import javax.net.ssl.HttpsURLConnection;

import app.payment.model.BankConfig;

public class HttpHelper {
    /**
     * Set of six-digit code strings.
     */
    public static HashSet<String> codes = new HashSet<>();


    static {
        // Runs once when the class loads. The set stays public and mutable, so other code can
        // still change it, and adding a string already present leaves it unchanged.
        codes.add("504435");
        codes.add("504645");
        codes.add("504775");
        codes.add("504809");
        codes.add("504993");
        codes.add("600206");
        codes.add("603845");
        codes.add("622018");
        codes.add("504774");
    }

    /**
     * Formats given key value pair in <code>key=value&amp;</code> format
     */
    public static String formatPair(String key, String value) {
        // Values are not encoded and the ampersand is always appended, so formatPair("a", "1") +
        // formatPair("b", "2") gives "a=1&b=2&"; a null value becomes the text null.
        return key + "=" + value + "&";
    }

    /**
     * Opens the post connection with given request properties
     *
     * @param timeout connect timeout, or -1 to keep the default
     * @return the connection, or null on failure
     */
    public static HttpsURLConnection openPostConnection(int timeout, String url, String contents, String contentType) {
        HttpsURLConnection connection = null;
        try {
            URL getUrl = new URL(url);
            // The cast means a URL that does not open an HTTPS connection throws
            // ClassCastException, which reaches the catch and yields null.
            connection = (HttpsURLConnection) getUrl.openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            // -1 skips the call; 0 here means no connect time limit, and any other negative value
            // makes setConnectTimeout throw IllegalArgumentException, which also ends in null.
            if (timeout != -1) connection.setConnectTimeout(timeout);
            connection.setRequestProperty("Content-Type", contentType);
            if (contents != null)
                connection.setRequestProperty("Content-Length", String.valueOf(contents.length()));
            connection.setSSLSocketFactory(new TlsSocketFactory());
            // Headers and the socket factory are all set before this point because getOutputStream
            // connects, and the connection rejects such changes afterwards; with null contents
            // nothing is sent until the caller first reads.
            if (contents != null) connection.getOutputStream().write(contents.getBytes());
            return connection;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }


    /**
     * Opens a get connection to given URL
     *
     * @param url
     * @return HttpsURLConnection
     */
    public static HttpsURLConnection openGetConnection(String url) {
        try {
            URL getUrl = new URL(url);
            // Nothing is sent here; the request goes out only when the caller connects or first
            // reads from the returned connection.
            HttpsURLConnection connection = (HttpsURLConnection) getUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setSSLSocketFactory(new TlsSocketFactory());
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            return connection;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens a post form for given properties
     *
     * @param url    Form action URL
     * @param params form parameter names and values.
     */
    public static HttpsURLConnection openPostForm(String url, String params) {
        try {
            // Passing -1 keeps the default connect timeout, and params is written exactly as
            // given, so it must already be form-encoded text.
            HttpsURLConnection connection = openPostConnection(-1, url, params,
                    "application/x-www-form-urlencoded");
            return connection;
        } catch (Exception aborted) {
          aborted.printStackTrace();

        }
        return null;
    }

    /**
     * Constructs a error response from given  error message string
     *
     * @param errorMessage error message
     * @return response
     */
    public static BankConfig errorResponse(String errorMessage) {
        BankConfig response = new BankConfig();
        // Every result built here has code 5001 and status ERROR, whatever message is passed in.
        response.setCode(5001);
        response.setStatus("ERROR");
        response.setResult(errorMessage);
        return response;
    }
}
