// Stand-in for the payment SDK's network request description (renamed package; not rebuilt): what HttpRequestTask sends.
// The UPI files fill it through the setters (they name it by its SDK name, PayUNetworkAsyncTaskData).
package app.payment.model;

public final class RequestParams {
    public String url;
    public String method;
    public String contentType;
    public String body;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHttpMethod(String method) {
        this.method = method;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setPostData(String body) {
        this.body = body;
    }
}
