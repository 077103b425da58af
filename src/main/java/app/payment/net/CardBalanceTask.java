/*
 * Runs one card balance query off the main thread. It posts the caller's form body to an endpoint
 * chosen by ErrorDetails.code, parses the JSON reply and, on status 1, fills a PromoConfig with
 * card number, balance, name and message. Back on the main thread, onPostExecute swaps the first
 * shared quick option for one built from that reply when it is a SODEXO mode, then notifies the
 * CheckBalanceTask's payment options listener.
 */
package app.payment.net;

import android.os.AsyncTask;

import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentType;

import app.eligibility.CheckBalanceTask;
import app.net.HttpHelper;
import app.payment.model.BankConfig;
import app.payment.model.ErrorDetails;
import app.payment.model.PaymentResponse;
import app.payment.model.PromoConfig;

import apisession.ApiResponse2;

import config.BuildFlags;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;

public final class CardBalanceTask extends AsyncTask<ErrorDetails, Void, PaymentResponse> {

    /**
     * Its payment options listener is called after the fetch.
     */
    public CheckBalanceTask listener;

    public CardBalanceTask(CheckBalanceTask checkBalanceTask) {
        this.listener = checkBalanceTask;
    }

    @Override
    public final PaymentResponse doInBackground(ErrorDetails... params) {
        PaymentResponse paymentResponse = new PaymentResponse();
        ApiResponse2 bankConfig = new BankConfig();

        try {
            // Only params[0] is read; executing with no arguments throws
            // ArrayIndexOutOfBoundsException, which none of the catches below handle.
            ErrorDetails details = params[0];
            URL url;
            // Codes 0 to 3 pick one of four hosts; any other code falls back to the same URL as
            // code 0.
            switch (details.code) {
                case 0:
                    url = new URL("https://info.payu.in/merchant/postservice.php?form=2");
                    break;
                case 1:
                    url = new URL("https://mobiletest.payu.in/merchant/postservice?form=2");
                    break;
                case 2:
                    url = new URL("https://test.payu.in/merchant/postservice?form=2");
                    break;
                case 3:
                    url = new URL("https://mobiledev.payu.in/merchant/postservice?form=2");
                    break;
                default:
                    url = new URL("https://info.payu.in/merchant/postservice.php?form=2");
            }

            // The body goes out form-urlencoded; a null connection skips parsing and returns the
            // empty response at the end.
            URLConnection connection = HttpHelper.openPostConnection(details.retries, url.toString(), details.message, "application/x-www-form-urlencoded");

            if (connection != null) {
                InputStream inputStream = connection.getInputStream();
                StringBuffer buffer = new StringBuffer();
                int n;

                byte[] arrayOfByte = new byte[1024];
                // The whole reply is collected before parsing, up to 1024 bytes per read.
                while ((n = inputStream.read(arrayOfByte)) != -1) {
                    buffer.append(new String(arrayOfByte, 0, n));
                }

                JSONObject jsonObject = new JSONObject(buffer.toString());

                //Check If Key Exists or not.
                if (jsonObject.has("status")) {
                    //Check if status=1
                    if (jsonObject.optInt("status") == 1) {
                        //Success
                        bankConfig.setCode(0);
                        bankConfig.setStatus("SUCCESS");
                        // Only status 1 attaches a PromoConfig; any other status, or no status
                        // key, leaves promoConfig null.
                        PromoConfig promoConfig = new PromoConfig();
                        promoConfig.cardNumber = jsonObject.optString("cardNo");
                        promoConfig.cardBalance = jsonObject.optString("cardBalance");
                        promoConfig.cardName = jsonObject.optString("cardName");
                        promoConfig.promoMessage = jsonObject.optString("msg");
                        paymentResponse.promoConfig = promoConfig;
                    }
                }
                return paymentResponse;
            }

        } catch (MalformedURLException malformedURLException) {
            // Failures are only logged, and the response still returns without promoConfig.
            // MalformedURLException and ProtocolException extend IOException, so their catches
            // must stay above it.
            malformedURLException.printStackTrace();
        } catch (ProtocolException protocolException) {
            protocolException.printStackTrace();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        return paymentResponse;
    }

    @Override
    public final void onPostExecute(PaymentResponse paymentResponse) {
        super.onPostExecute(paymentResponse);
        CheckBalanceTask checkBalanceTask = this.listener;
        // Nothing happens unless the shared quickOptions list is non-null and non-empty and its
        // first mode is SODEXO.
        if (!(BuildFlags.quickOptions == null || BuildFlags.quickOptions.isEmpty())) {
            if (((PaymentMode) BuildFlags.quickOptions.get(0)).getType() == PaymentType.SODEXO) {
                // The static list is changed in place, so all readers of quickOptions see the new
                // mode; the listener then gets the whole list with false.
                BuildFlags.quickOptions.set(0, BuildFlags.createPaymentMode(paymentResponse));
                checkBalanceTask.getPaymentOptionsListener().onQuickOptionsFetched(BuildFlags.quickOptions, false);
            }
        }
    }
}
