/*
 * Posts the message of the first ErrorDetails argument as a JSON body to a currency-conversion
 * lookup host chosen by its code. The reply is parsed into a PaymentMethodList of conversion
 * offers (amount, currency, exchange rate, order id, lookup id) and supported card schemes. On
 * success, onPostExecute stores that list in the shared static BuildFlags.mcpPaymentMethods,
 * notifies the lookup listener, and resumes a payment the api layer has queued. On failure it
 * resets the api layer's MCP flags and sends the error to either the lookup or the transaction
 * listener. An HTTP error status takes its code and message from the error body.
 */
package app.payment.net;

import android.os.AsyncTask;

import com.payu.base.listeners.BaseApiListener;
import com.payu.base.models.ErrorResponse;
import com.payu.checkoutpro.layers.PayUbizApiLayer;

import app.eligibility.LookupApiTask;
import app.net.HttpHelper;
import app.payment.model.BankConfig;
import app.payment.model.ErrorDetails;
import app.payment.model.McpConversion;
import app.payment.model.PaymentMethodList;
import app.payment.model.PaymentResponse;
import config.BuildFlags;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public final class McpLookupTask extends AsyncTask {
    public LookupApiTask presenter;

    public McpLookupTask(LookupApiTask presenter) {
        this.presenter = presenter;
    }

    /**
     * True only for a non-empty key mapped to a non-empty JSON array. For example, {"a":[]} with
     * key "a" gives false, and a null key throws NullPointerException.
     */
    public static boolean hasArray(JSONObject jsonObject, String key) throws JSONException {
        return !key.isEmpty() && jsonObject.has(key) && jsonObject.optJSONArray(key) != null && jsonObject.getJSONArray(key).length() > 0;
    }

    /**
     * Never throws: a null, unreadable or non-JSON error body yields an empty object, so callers
     * fall back to their defaults.
     */
    private static JSONObject parseErrorBody(InputStream errorStream) {
        if (errorStream == null) {
            return new JSONObject();
        }
        try {
            StringBuffer stringBuffer = new StringBuffer();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = errorStream.read(buffer)) != -1) {
                stringBuffer.append(new String(buffer, 0, read));
            }
            return new JSONObject(stringBuffer.toString());
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        URLConnection connection;
        ErrorDetails[] errorDetailsArray = (ErrorDetails[]) params;
        String result = "";
        PaymentResponse response = new PaymentResponse();
        BankConfig bankConfig = new BankConfig();
        try {
            URL url = null;
            // Only code 2 selects the sandbox host; every other value uses the production host.
            switch (errorDetailsArray[0].code) {
                case 0:
                    url = new URL("https://lookup.pricing.example/multi-currency-pricing/mcp/lookup");
                    break;
                case 1:
                    url = new URL("https://lookup.pricing.example/multi-currency-pricing/mcp/lookup");
                    break;
                case 2:
                    url = new URL("https://sandbox.lookup.pricing.example/multi-currency-pricing/mcp/lookup");
                    break;
                case 3:
                    url = new URL("https://lookup.pricing.example/multi-currency-pricing/mcp/lookup");
                default:
                    url = new URL("https://lookup.pricing.example/multi-currency-pricing/mcp/lookup");
                    break;
            }

            // Any failure while opening is only printed. With connection null no bankConfig is
            // attached, so onPostExecute resets the flags and, with no message, reports nothing.
            try {
                connection = HttpHelper.openPostConnection(-1, url.toString(), errorDetailsArray[0].message, "application/json");
            } catch (Exception e) {
                e.printStackTrace();
                connection = null;
            }

            if (connection != null) {
                // A connection that is not HTTP is treated as status 200.
                int statusCode = connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getResponseCode() : HttpURLConnection.HTTP_OK;
                if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                    // The cast holds because a status of 400 or more can only come from the
                    // HttpURLConnection branch above.
                    JSONObject errorJson = parseErrorBody(((HttpURLConnection) connection).getErrorStream());
                    // A 401 with {"resultCode":18,"resultMessage":"Signature Mismatched"} gives
                    // code 18 and that message. An empty body gives code 401 and "HTTP 401". The
                    // early return skips normal body parsing.
                    bankConfig.setCode(errorJson.optInt("resultCode", statusCode));
                    bankConfig.setResult(errorJson.optString("resultMessage", "HTTP " + statusCode));
                    bankConfig.setStatus("ERROR");
                    response.bankConfig = bankConfig;
                    return response;
                }
                InputStream inputStream = connection.getInputStream();
                StringBuffer stringBuffer = new StringBuffer();
                byte[] buffer = new byte[1024];

                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    stringBuffer.append(new String(buffer, 0, read));
                }

                JSONObject mcpJsonResponse = new JSONObject(stringBuffer.toString());

                JSONArray mcpConversionArray;
                String key = "mcpConversionBeans";
                // When there is no non-empty conversion array, savedCardConfig is left unset.
                if (hasArray(mcpJsonResponse, key)) {
                    mcpConversionArray = mcpJsonResponse.getJSONArray(key);
                    PaymentMethodList paymentMethodList = new PaymentMethodList();
                    ArrayList<McpConversion> methodsList = new ArrayList<>();

                    int i = 0;
                    for (int conversionArrayLength = mcpConversionArray.length(); i < conversionArrayLength; ++i) {
                        // A non-object element throws JSONException, caught below, which aborts
                        // the whole parse with no bankConfig attached.
                        JSONObject mcpObject = mcpConversionArray.getJSONObject(i);
                        if (mcpObject != null) {
                            McpConversion mcpConversion = new McpConversion();
                            // Missing fields become empty strings through optString.
                            String offerAmount = mcpObject.optString("offerAmount");
                            mcpConversion.offerAmount = offerAmount;
                            String offerCurrency = mcpObject.optString("offerCurrency");
                            mcpConversion.offerCurrency = offerCurrency;
                            String offerExchangeRate = mcpObject.optString("offerExchangeRate");
                            mcpConversion.offerExchangeRate = offerExchangeRate;
                            String merchantOrderId = mcpObject.optString("merchantOrderId");
                            mcpConversion.merchantOrderId = merchantOrderId;
                            String lookupId = mcpObject.optString("lookupId");
                            mcpConversion.lookupId = lookupId;
                            methodsList.add(mcpConversion);
                        }
                    }

                    paymentMethodList.methods = methodsList;
                    if (hasArray(mcpJsonResponse, "supportedCardSchemes")) {
                        JSONArray schemesArray = mcpJsonResponse.getJSONArray("supportedCardSchemes");
                        ArrayList<String> schemesList = new ArrayList<>();
                        int index = 0;
                        int arrayLength = schemesArray.length();

                        while (index < arrayLength) {
                            // Empty scheme strings are skipped; methodCodes is only set when the
                            // array itself is non-empty.
                            String scheme = schemesArray.optString(index);
                            if (scheme != null && !scheme.isEmpty()) {
                                schemesList.add(scheme);
                            }
                            ++index;
                        }
                        paymentMethodList.methodCodes = schemesList;
                    }
                    response.savedCardConfig = paymentMethodList;
                }

                // A non-zero resultCode marks the reply as an error even when conversions were
                // parsed, and onPostExecute then ignores them. A missing resultMessage throws,
                // leaving bankConfig unattached.
                if (mcpJsonResponse.has("resultCode") && mcpJsonResponse.getInt("resultCode") != 0) {
                    Integer constant = mcpJsonResponse.getInt("resultCode");
                    bankConfig.setCode(constant);
                    result = mcpJsonResponse.getString("resultMessage");
                    bankConfig.setResult(result);
                    bankConfig.setStatus("ERROR");
                } else {
                    Integer constant = 0;
                    bankConfig.setCode(constant);
                    result = "SUCCESS";
                    bankConfig.setStatus(result);
                }

                response.bankConfig = bankConfig;
            }
        } catch (ProtocolException e) {
            e.printStackTrace();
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
        LookupApiTask curPresenter = presenter;
        // Cleared first so a new lookup can start whatever the outcome.
        curPresenter.apiLayer.setLookupApiInProgress$payu_checkout_pro_release(false);
        PaymentMethodList mcpPaymentMethods = null;

        if (StringsKt.equals(response != null && response.bankConfig != null ? response.bankConfig.getStatus() : null, "SUCCESS", true)) {
            // response is non-null on this branch; a null savedCardConfig, from a reply without
            // conversions, still overwrites any earlier list.
            BuildFlags.mcpPaymentMethods = response != null ? response.savedCardConfig : mcpPaymentMethods;
            BaseApiListener baseApiListener = curPresenter.transactionListener;
            if (baseApiListener != null) {
                baseApiListener.showProgressDialog(false);
            }
            // lookupListener is called without a null check, unlike transactionListener.
            curPresenter.lookupListener.onLookupApiCalled();
            // Payment resumes only if makePayment was already requested and both the cached model
            // and toolbar are present.
            if (curPresenter.apiLayer.isMakePaymentCalled$payu_checkout_pro_release() && curPresenter.apiLayer.getMcpPaymentModel$payu_checkout_pro_release() != null && curPresenter.apiLayer.getMcpToolbar$payu_checkout_pro_release() != null) {
                PayUbizApiLayer apiLayer = curPresenter.apiLayer;
                apiLayer.makePayment(apiLayer.getMcpPaymentModel$payu_checkout_pro_release(), curPresenter.apiLayer.getMcpToolbar$payu_checkout_pro_release());
            }
        } else {
            // Flags are reset on every failure, before deciding whether anything is reported.
            curPresenter.apiLayer.resetMcpFlags();
            String message = null;
            if (response != null && response.bankConfig != null) {
                message = response.bankConfig.getResult();
            }
            // With no message nothing is reported at all, as happens after a caught exception when
            // bankConfig was never attached.
            if (message != null) {
                ErrorResponse errorResponse = new ErrorResponse();
                String errorMessage = null;
                if (response != null && response.bankConfig != null) {
                    errorMessage = response.bankConfig.getResult();
                }
                errorResponse.setErrorMessage(errorMessage);
                Integer errorCode = null;
                if (response != null && response.bankConfig != null) {
                    errorCode = response.bankConfig.getCode();
                }
                errorResponse.setErrorCode(errorCode);
                // signature errors go to the transaction listener, others to the lookup listener
                boolean signatureMismatched = StringsKt.equals(message, "Signature Mismatched", true)
                        || (response != null && response.bankConfig != null && response.bankConfig.getCode() == 18);
                // Code 18 counts as a signature error whatever the message, as does that message
                // text under any code.
                if (!signatureMismatched) {
                    BaseApiListener transactionListenerOne = curPresenter.transactionListener;
                    if (transactionListenerOne != null) {
                        transactionListenerOne.showProgressDialog(false);
                    }
                    curPresenter.lookupListener.onError(errorResponse);
                } else {
                    BaseApiListener transactionListener = curPresenter.transactionListener;
                    if (transactionListener != null) {
                        transactionListener.showProgressDialog(false);
                    }
                    BaseApiListener transactionListeners = curPresenter.transactionListener;
                    if (transactionListeners != null) {
                        transactionListeners.onError(errorResponse);
                    }
                }
            }
        }
    }
}
