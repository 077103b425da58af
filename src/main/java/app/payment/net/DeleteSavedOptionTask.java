/*
 * Deletes a saved payment option off the main thread and reports the outcome to the
 * DeleteSavedOptionCall's listener. doInBackground posts the form body, maps the reply's status to
 * a BankConfig status and code, and keeps msg as the result; each exception type becomes ERROR
 * with its own code and message. onPostExecute treats anything other than SUCCESS as failure and
 * builds an ErrorResponse from code and result.
 */
package app.payment.net;

import android.os.AsyncTask;

import com.payu.base.listeners.BaseApiListener;
import com.payu.base.listeners.OnDeleteSavedOptionListener;
import com.payu.base.models.ErrorResponse;

import app.eligibility.DeleteSavedOptionCall;
import app.net.HttpHelper;
import app.payment.model.BankConfig;
import app.payment.model.CardGroup;
import app.payment.model.ErrorDetails;
import app.payment.model.PaymentResponse;

import apisession.ApiResponse2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;

public final class DeleteSavedOptionTask extends AsyncTask<ErrorDetails, Void, PaymentResponse> {
    public DeleteSavedOptionCall listener;

    public DeleteSavedOptionTask(DeleteSavedOptionCall deleteSavedOptionCall) {
        this.listener = deleteSavedOptionCall;
    }

    @Override
    public final PaymentResponse doInBackground(ErrorDetails... params) {
        PaymentResponse paymentResponse = new PaymentResponse();
        BankConfig bankConfig = new BankConfig();
        new CardGroup();

        try {
            // Only params[0] is read; codes 0 to 3 pick one of four hosts, and any other code uses
            // the same URL as code 0.
            ErrorDetails details = params[0];
            URLConnection connection = HttpHelper.openPostForm((details.code == 0 ? new URL("https://info.payu.in/merchant/postservice.php?form=2") :
                    (details.code == 1 ? new URL("https://mobiletest.payu.in/merchant/postservice?form=2") :
                            (details.code == 2 ? new URL("https://test.payu.in/merchant/postservice?form=2") :
                                    (details.code == 3 ? new URL("https://mobiledev.payu.in/merchant/postservice?form=2") :
                                            new URL("https://info.payu.in/merchant/postservice.php?form=2"))))).toString(), (details.message));
            if (connection != null) {
                InputStream inputStream = connection.getInputStream();
                StringBuffer buffer = new StringBuffer();
                int n;

                byte[] arrayOfByte = new byte[1024];
                while ((n = inputStream.read(arrayOfByte)) != -1) {
                    buffer.append(new String(arrayOfByte, 0, n));
                }

                JSONObject jsonObject = new JSONObject(buffer.toString());
                // status is compared as text: "0" gives ERROR with code 5019, "1" gives SUCCESS
                // with code 0, and any other value sets neither; msg becomes the result whenever
                // present.
                if (jsonObject.has("status") && jsonObject.getString("status").contentEquals("0")) {
                    bankConfig.setCode(5019);
                    bankConfig.setStatus("ERROR");
                }
                if (jsonObject.has("status") && jsonObject.getString("status").contentEquals("1")) {
                    bankConfig.setStatus("SUCCESS");
                    bankConfig.setCode(0);
                }
                if (jsonObject.has("msg")) {
                    bankConfig.setResult(jsonObject.getString("msg"));
                }
            }

        } catch (MalformedURLException malformedURLException) {
            // These catches must stay above the IOException one because both types extend it;
            // ProtocolException and other IO failures share code 5016, and JSON failures get 5014.
            bankConfig.setCode(5022);
            bankConfig.setStatus("ERROR");
            bankConfig.setResult(malformedURLException.getMessage());
        } catch (ProtocolException protocolException) {
            bankConfig.setCode(5016);
            bankConfig.setStatus("ERROR");
            bankConfig.setResult(protocolException.getMessage());
        } catch (JSONException jsonException) {
            bankConfig.setCode(5014);
            bankConfig.setStatus("ERROR");
            bankConfig.setResult(jsonException.getMessage());
        } catch (IOException ioException) {
            bankConfig.setCode(5016);
            bankConfig.setStatus("ERROR");
            bankConfig.setResult(ioException.getMessage());
        }
        // Set on every path, so onPostExecute finds this bankConfig whenever doInBackground
        // returned normally.
        paymentResponse.bankConfig = bankConfig;
        return paymentResponse;
    }

    @Override
    public final void onPostExecute(PaymentResponse paymentResponse) {
        super.onPostExecute(paymentResponse);
        DeleteSavedOptionCall deleteCall = this.listener;
        String result = null;
        ApiResponse2 statusConfig;
        String status;
        if (paymentResponse != null && (statusConfig = paymentResponse.bankConfig) != null) {
            status = statusConfig.getStatus();
        } else {
            status = null;
        }
        // SUCCESS is matched ignoring case; a null status or response falls to the error path.
        if (StringsKt.equals(status, "SUCCESS", true)) {
            // The same listener field is read as OnDeleteSavedOptionListener and as
            // BaseApiListener; the success callback runs before the progress dialog is hidden.
            OnDeleteSavedOptionListener deleteListener = deleteCall.listener;
            if (deleteListener != null) {
                deleteListener.onDeletedSuccessfully();
            }
            BaseApiListener apiListener = deleteCall.listener;
            if (apiListener != null) {
                apiListener.showProgressDialog(false);
            }
        } else {
            ApiResponse2 codeConfig;
            Integer code;
            // Code and result stay null when the response or its bankConfig is missing, so the
            // ErrorResponse then carries both as null.
            if (paymentResponse != null && (codeConfig = paymentResponse.bankConfig) != null) {
                code = codeConfig.getCode();
            } else {
                code = null;
            }
            if (paymentResponse != null) {
                ApiResponse2 resultConfig = paymentResponse.bankConfig;
                if (resultConfig != null) {
                    result = resultConfig.getResult();
                }
            }
            ErrorResponse response = new ErrorResponse();
            response.setErrorMessage(result);
            response.setErrorCode(code);
            // On failure the dialog is hidden before onError runs, the reverse of the success
            // order.
            BaseApiListener progressListener = deleteCall.listener;
            if (progressListener != null) {
                progressListener.showProgressDialog(false);
            }
            BaseApiListener errorListener = deleteCall.listener;
            if (errorListener != null) {
                errorListener.onError(response);
            }
        }
    }
}
