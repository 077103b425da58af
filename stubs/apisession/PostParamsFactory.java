// Stand-in for the payment SDK's payment post-data builder (renamed package; not rebuilt): builds no post data,
// it answers an error, so no payment page is opened.
package apisession;

public class PostParamsFactory {
    private final ApiSession session;
    private final String paymentMode;

    public PostParamsFactory(ApiSession session, String paymentMode) {
        this.session = session;
        this.paymentMode = paymentMode;
    }

    public ApiResponse2 getPaymentPostParams() {
        ApiResponse2 response = new ApiResponse2();
        response.setCode(5001);
        response.setStatus("ERROR");
        response.setResult("Payment gateway not available");
        return response;
    }
}
