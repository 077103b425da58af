/*
 * A Volley GET request that returns the raw NetworkResponse through a ResponseFuture. When
 * NetworkLogger is enabled, it logs the request, the response status and headers, an error event
 * for a non-2xx status, and the body. Failures reach the same future through a type-0
 * CallbackAdapter.
 */
package app.internal;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import app.script.ErrorEvent;
import app.script.NetworkLogger;
import app.script.PayloadEvent;
import app.script.ResponseEvent;
import app.script.ResponseFuture;

import netlog.RequestEvent;

public final class LoggingRequest extends Request {
    public final ResponseFuture delivery;
    public final NetworkLogger logger;

    public LoggingRequest(String url, ResponseFuture future) {
        // Method 0 is Volley's GET, which matches the "GET" logged below.
        super(0, url, new CallbackAdapter(0, future));
        this.delivery = future;
        NetworkLogger networkLogger = new NetworkLogger();
        this.logger = networkLogger;
        if (NetworkLogger.isEnabled()) {
            networkLogger.log("onNetworkRequest", new RequestEvent(url, "GET", null, null));
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        // The body is not parsed: the whole response is the result, with a cache entry built from
        // its headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public final void deliverResponse(Object obj) {
        NetworkResponse response = (NetworkResponse) obj;
        NetworkLogger networkLogger = this.logger;
        Map<String, String> headers = response.headers;
        int statusCode = response.statusCode;
        networkLogger.getClass();
        if (NetworkLogger.isEnabled()) {
            networkLogger.log("onNetworkResponse", new ResponseEvent(statusCode, headers));
            // Any status outside 200 to 299 adds an error event; for example, 302 does and 204
            // does not.
            if (statusCode < 200 || statusCode >= 300) {
                networkLogger.log("onNetworkRequestError", new ErrorEvent(null));
            }
        }
        NetworkLogger bodyLogger = this.logger;
        byte[] body = response.data;
        if (NetworkLogger.isEnabled() && body != null) {
            bodyLogger.getClass();
            bodyLogger.log("onNetworkResponseBody", new PayloadEvent(2, body));
        }
        // Completes the future whether or not logging is enabled.
        this.delivery.complete(response);
    }
}
