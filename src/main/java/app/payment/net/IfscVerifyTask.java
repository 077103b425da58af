/*
 * Looks up bank branch details for an IFSC code. The first string argument is URL-encoded into a
 * GET query, and the reply is read from the input or the error stream depending on the HTTP
 * status. The result becomes a PaymentResponse whose BankConfig holds status, code and message,
 * and whose EmiConfig holds the branch fields. onPostExecute builds an IFSCDetails from those
 * fields, or an ErrorResponse, and delivers it to the listener held by the host after hiding its
 * progress dialog.
 */
package app.payment.net;

import android.os.AsyncTask;

import com.payu.base.listeners.OnIFSCDetailsListener;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.IFSCDetails;

import app.net.HttpHelper;
import app.payment.model.BankConfig;
import app.payment.model.EmiConfig;
import app.payment.model.PaymentResponse;
import ifsc.IfscListenerHolder;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HttpsURLConnection;

/**
 * The only field is the host, whose listener is cast to OnIFSCDetailsListener on every use in
 * onPostExecute.
 */
public final class IfscVerifyTask extends AsyncTask {
    public IfscListenerHolder host;

    public IfscVerifyTask(IfscListenerHolder host) {
        this.host = host;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        HttpsURLConnection httpsURLConnection;
        // Only the first string is used; String.valueOf turns a null entry into the text "null"
        // before encoding.
        String[] ifscCodes = (String[]) params;
        PaymentResponse response = new PaymentResponse();
        BankConfig bankConfig = new BankConfig();
        try {
            URL url = new URL("https://api.gateway.example/checkoutx/verifyIFSC");
            // encoded so the code cannot add further query parameters
            httpsURLConnection = HttpHelper.openGetConnection(url.toString() + "?ifscCode=" + URLEncoder.encode(String.valueOf(ifscCodes[0]), "UTF-8"));
            if (httpsURLConnection != null) {

                InputStream inputStream;

                // Statuses 200 to 399 are read from the input stream; 400 and above use the error
                // stream, which can be null.
                int responseCode = httpsURLConnection.getResponseCode();
                if (responseCode >= 200 && responseCode < 400) {
                    inputStream = httpsURLConnection.getInputStream();
                } else {
                    // error occurred
                    inputStream = httpsURLConnection.getErrorStream();
                }

                StringBuilder stringBuffer = new StringBuilder();
                byte[] buffer = new byte[1024];

                int read;
                while (inputStream != null && (read = inputStream.read(buffer)) != -1) {
                    stringBuffer.append(new String(buffer, 0, read));
                }

                // An error reply without a body has no error stream; its status still picks the message.
                JSONObject jsonResponse = inputStream == null ? new JSONObject() : new JSONObject(stringBuffer.toString());

                // Success needs exactly 200 plus a "response" object. A 200 without one falls to
                // the last branch and takes its message from description.
                if (httpsURLConnection.getResponseCode() == 200 && jsonResponse.optJSONObject("response") != null) {

                    JSONObject resultJson = jsonResponse.getJSONObject("response").optJSONObject("result");
                    EmiConfig emiConfig;

                    // For example, a 200 reply of {"response":{}} has no result and yields code
                    // 5051 with "Invalid IFSC Details".
                    if (resultJson != null) {

                        emiConfig = new EmiConfig();
                        emiConfig.bank = resultJson.optString("bank");
                        emiConfig.city = resultJson.optString("city");
                        emiConfig.ifsc = resultJson.optString("ifsc");
                        emiConfig.micr = resultJson.optString("micr");
                        emiConfig.state = resultJson.optString("state");
                        emiConfig.branch = resultJson.optString("branch");
                        emiConfig.office = resultJson.optString("office");
                        emiConfig.address = resultJson.optString("address");
                        emiConfig.contact = resultJson.optString("contact");
                        emiConfig.district = resultJson.optString("district");

                        response.emiConfig = emiConfig;

                        bankConfig.setCode(0);
                        bankConfig.setStatus("SUCCESS");
                    } else {
                        // Missing fields inside result become empty strings through optString, but
                        // still count as SUCCESS.
                        bankConfig.setCode(5051);
                        bankConfig.setResult("Invalid IFSC Details");
                        bankConfig.setStatus("ERROR");
                    }


                } else if (httpsURLConnection.getResponseCode() == 429) {
                    bankConfig.setCode((httpsURLConnection.getResponseCode()));
                    bankConfig.setResult("Oops! Too many requests. Please try after sometime");
                    bankConfig.setStatus("ERROR");

                } else if (httpsURLConnection.getResponseCode() == HttpsURLConnection.HTTP_BAD_REQUEST) {
                    bankConfig.setCode((httpsURLConnection.getResponseCode()));
                    bankConfig.setResult("IFSC not found");
                    bankConfig.setStatus("ERROR");
                } else {

                    // Any other status takes the body's description; a 500 with
                    // {"description":"down"} gives code 500 and "down".
                    bankConfig.setCode(httpsURLConnection.getResponseCode());
                    bankConfig.setResult(jsonResponse.optString("description"));
                    bankConfig.setStatus("ERROR");
                }
                // Attached only when a connection was opened and the body parsed. After an
                // IOException or JSONException bankConfig stays null, and the listener gets an
                // error with null message and null code.
                response.bankConfig = bankConfig;
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return response;
    }

    @Override
    public final void onPostExecute(Object object) {
        PaymentResponse response = (PaymentResponse) object;
        super.onPostExecute(response);
        IfscListenerHolder curHost = host;

        if (StringsKt.equals(response != null && response.bankConfig != null ? response.bankConfig.getStatus() : null, "SUCCESS", true)) {

            ((OnIFSCDetailsListener) curHost.listener).showProgressDialog(false);
            IFSCDetails ifscDetails = null;
            // doInBackground sets SUCCESS and emiConfig together, so on this branch emiConfig is
            // expected to be present.
            Boolean isIfscDetailsAvailable = response != null ? Boolean.valueOf(response.emiConfig != null) : null;

            if (isIfscDetailsAvailable == Boolean.TRUE) {
                EmiConfig emiConfig = response.emiConfig;
                ifscDetails = new IFSCDetails(emiConfig.bank, emiConfig.city, emiConfig.ifsc, emiConfig.micr, emiConfig.state, emiConfig.branch, emiConfig.office, emiConfig.address
                        , emiConfig.contact, emiConfig.district);
            }

            if (ifscDetails != null)
                ((OnIFSCDetailsListener) curHost.listener).onIFSCDetailsReceived(ifscDetails);
            else {
                ErrorResponse errorResponse = new ErrorResponse();
                // The error code here is null, unlike the 5051 used in doInBackground for the same
                // text.
                errorResponse.setErrorMessage("Invalid IFSC Details");
                errorResponse.setErrorCode(null);
                ((OnIFSCDetailsListener) curHost.listener).showProgressDialog(false);
                ((OnIFSCDetailsListener) curHost.listener).onError(errorResponse);

            }
        } else {
            // Message and code are both null when bankConfig is missing, for example after a
            // failed read.
            String message = response != null && response.bankConfig != null ? response.bankConfig.getResult() : null;
            Integer code = null;
            if (response != null && response.bankConfig != null) {
                code = response.bankConfig.getCode();
            }

            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.setErrorMessage(message);
            errorResponse.setErrorCode(code);
            ((OnIFSCDetailsListener) curHost.listener).showProgressDialog(false);
            ((OnIFSCDetailsListener) curHost.listener).onError(errorResponse);
        }
    }

}
