// Stand-in for the payment SDK's network request description (renamed package; not rebuilt): what HttpRequestTask sends.
package app.payment.model;

public final class RequestParams {
    public String url;
    public String method;
    public String contentType;
    public String body;
}
