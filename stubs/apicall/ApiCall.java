// Stand-in for the payment SDK's API-call builder (renamed package; not rebuilt): builds no request, it answers an
// error, so no payment API is called.
package apicall;

import apisession.ApiResponse2;
import app.payment.model.ApiParams;

public class ApiCall {
    private final ApiParams params;

    public ApiCall(ApiParams params) {
        this.params = params;
    }

    public ApiResponse2 call() {
        ApiResponse2 response = new ApiResponse2();
        response.setCode(5001);
        response.setStatus("ERROR");
        response.setResult("Payment gateway not available");
        return response;
    }

    public ApiResponse2 getResponse() {
        return call();
    }
}
