/*
 * Runs one HTTPS request off the main thread and hands the outcome to a ScriptListener on the main
 * thread. doInBackground reads the URL, method, content type and body from the first
 * RequestParams, writes the body, reads the whole response into a string and returns it. On any
 * exception it returns the exception's message instead, so the listener gets either a body or a
 * message through the same callback. onPostExecute passes that string on with the optional type
 * given at construction.
 */
package app.payment.network;

import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import app.payment.model.RequestParams;
import app.script.ScriptListener;

/**
 * Sends the request described by a {@link RequestParams} and returns the response body,
 * or the error message if the request fails
 */

public final class HttpRequestTask extends AsyncTask<RequestParams, Void, String> {
    /**
     * Receives the result in onPostExecute; it must be non-null by then or that call throws
     * NullPointerException.
     */
    public ScriptListener listener;
    /**
     * Null when built with the one-argument constructor; handed back unchanged alongside the
     * result.
     */
    public String type;

    public HttpRequestTask(ScriptListener listener) {
        this.listener = listener;
        PaymentDebug.enableWebDebugging();
    }

    // The UPI files (app/upi, app/payment2) name the kind of request, which comes back with the answer.
    public HttpRequestTask(ScriptListener listener, String type) {
        this(listener);
        this.type = type;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(RequestParams... urls) {
        try {
            // Only the first RequestParams is read; executing with none throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into its message.
            URL url = new URL(urls[0].url);
            String url1 = url.toString();
            PaymentDebug.enableWebDebugging();
            // The cast limits this to https URLs: an http URL opens a connection that is not an
            // HttpsURLConnection, and the ClassCastException ends in the catch.
            HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setRequestMethod(urls[0].method);
            // Set per connection, so TLSv1.2 is enforced on this request alone.
            urlConnection.setSSLSocketFactory(new TlsSocketFactory());
            // 120000 ms is two minutes, and it bounds only the connect phase.
            urlConnection.setConnectTimeout(120000);
            urlConnection.setRequestProperty("Content-Type", urls[0].contentType);
            // Counted from the string's length, 0 for a null body.
            urlConnection.setRequestProperty("Content-Length", "" + (urls[0].body == null ? 0 : urls[0].body.length()));

            // A null body sends zero bytes; getBytes uses the platform default charset.
            byte[] outputInBytes = urls[0].body == null ? new byte[0] : urls[0].body.getBytes();
            OutputStream os;
            PaymentDebug.enableWebDebugging();

            os = urlConnection.getOutputStream();
            os.write(outputInBytes);

            // getInputStream throws IOException for an HTTP error status such as 404, so error
            // responses go to the catch and are never read here.
            InputStream instr = urlConnection.getInputStream();

            int code = urlConnection.getResponseCode();
            PaymentDebug.enableWebDebugging();

            String url2 = Objects.toString(urlConnection.getURL());
            PaymentDebug.enableWebDebugging();

            String request = urlConnection.getRequestMethod();
            PaymentDebug.enableWebDebugging();

            StringBuffer response = new StringBuffer();
            byte[] buffer = new byte[1024];

            int rep = 0;
            // Reads 1024-byte chunks until read returns -1, decoding each chunk on its own.
            while ((rep = instr.read(buffer)) != -1)
                response.append(new String(buffer, 0, rep));

            String string = response.toString();
            PaymentDebug.enableWebDebugging();
            return string;
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            synchronized (PaymentDebug.class) {
                Log.isLoggable("PAYU", Log.ERROR);
            }
            // The message can be null, and the listener receives it through the same callback as a
            // body.
            return e.getMessage();
        }

    }

    @Override
    public void onPostExecute(String data) {
        super.onPostExecute(data);
        PaymentDebug.enableWebDebugging();
        // data is either the response body or the error message from doInBackground.
        listener.onPayuNetworkAsyncTaskResponse(data, type);
    }

}
