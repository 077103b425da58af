/*
 * Sends the message of the first ErrorDetails argument as a form POST to one of four hosts, picked
 * by that argument's code, and turns the JSON reply into a PaymentResponse. The response holds a
 * BankConfig with status, code and server message, plus one AdditionalCharges entry per bank key,
 * each with its minimum amount and card bins. On the main thread, onPostExecute clears the
 * presenter's in-progress flag. On SUCCESS it copies each bank's bins onto the matching EMIOption
 * objects in the shared static BuildFlags.paymentOptions, matching bank short name to label
 * without regard to case. It then hands that list to the presenter's listener, or sends an
 * ErrorResponse to it.
 */
package app.payment.net;

import android.os.AsyncTask;

import com.payu.base.listeners.BaseApiListener;
import com.payu.base.listeners.OnEmiDetailsListener;
import com.payu.base.models.EMIOption;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PaymentOption;

import app.eligibility.EmiDetailsCall;
import app.net.HttpHelper;
import app.payment.model.AdditionalCharges;
import app.payment.model.BankConfig;
import app.payment.model.ErrorDetails;
import app.payment.model.PaymentResponse;
import config.BuildFlags;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.quavinor.callhi.story.anynum.ber.R;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The only field is the presenter; each run builds a fresh PaymentResponse, and results leave only
 * through presenter.listener and presenter.payuApiLayer.
 */
public final class EmiDetailsTask extends AsyncTask {
    public EmiDetailsCall presenter;

    public EmiDetailsTask(EmiDetailsCall presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        URLConnection connection;
        // AsyncTask delivers the varargs as Object[], so this cast holds only if execute was given
        // an ErrorDetails array. Only element 0 is read; an empty array throws before the try
        // block can catch anything.
        ErrorDetails[] errorDetails = (ErrorDetails[]) params;
        PaymentResponse response = new PaymentResponse();
        BankConfig bankConfig = new BankConfig();
        String status = "";
        String msg = "";
        try {
            // The code picks the environment: 1, 2 and 3 each choose their own host, while 0 and
            // any other value take the default host. The message is posted as the form body.
            switch (errorDetails[0].code) {
                case 0:
                default:
                    connection = HttpHelper.openPostForm(new URL("https://info.gateway.example/merchant/postservice.php?form=2").toString(), errorDetails[0].message);
                    break;
                case 1:
                    connection = HttpHelper.openPostForm(new URL("https://mobiletest.gateway.example/merchant/postservice?form=2").toString(), errorDetails[0].message);
                    break;
                case 2:
                    connection = HttpHelper.openPostForm(new URL("https://test.gateway.example/merchant/postservice?form=2").toString(), errorDetails[0].message);
                    break;
                case 3:
                    connection = HttpHelper.openPostForm(new URL("https://mobiledev.gateway.example/merchant/postservice?form=2").toString(), errorDetails[0].message);
                    break;
            }
            // When no connection is returned, nothing is set on bankConfig, so its status is
            // whatever a new BankConfig starts with.
            if (connection != null) {
                InputStream inputStream = connection.getInputStream();
                StringBuffer stringBuffer = new StringBuffer();
                byte[] buffer = new byte[1024];

                int read;
                // Each chunk of up to 1024 bytes is decoded on its own with the platform default
                // charset and appended.
                while ((read = inputStream.read(buffer)) != -1) {
                    stringBuffer.append(new String(buffer, 0, read));
                }

                // The whole body must be one JSON object; anything else throws JSONException,
                // which is caught below with bankConfig still empty.
                JSONObject responseObject = new JSONObject(stringBuffer.toString());

                if (responseObject.has("msg")) {
                    msg = responseObject.getString("msg");
                    bankConfig.setResult(msg);
                }

                Integer statusCode;
                // Only an explicit status of 0 is an error. For example {"status":0,"msg":"x"}
                // gives ERROR, code 5019 and result "x", while {"status":1} or no status at all
                // gives SUCCESS with code 0. A non-numeric status throws here, so only the message
                // is set.
                if (responseObject.has("status") && responseObject.getInt("status") == 0) {
                    statusCode = 5019;
                    status = "ERROR";
                } else {
                    statusCode = 0;
                    status = "SUCCESS";
                }
                bankConfig.setCode(statusCode);
                bankConfig.setStatus(status);

                if (responseObject.has("details")) {
                    responseObject.get("details");
                    JSONObject nbObject = responseObject.getJSONObject("details");
                    ArrayList<AdditionalCharges> additionalCharges = new ArrayList<>();
                    // Keys are visited in the order JSONObject returns them. Each key whose value
                    // is an object becomes one entry with rank 1 and the key itself as label.
                    for (Iterator it = nbObject.keys(); it.hasNext(); ) {
                        AdditionalCharges charges = new AdditionalCharges();
                        String nbKey = (String) it.next();
                        // emi object
                        if (nbObject.optJSONObject(nbKey) != null) {
                            JSONObject emiObject = nbObject.optJSONObject(nbKey);
                            charges.label = nbKey;
                            // A missing or non-numeric minAmount becomes 0 through optInt.
                            charges.count = emiObject.optInt("minAmount");
                            charges.rank = 1;
                            ArrayList<String> tags = new ArrayList<>();
                            // Bins are copied as strings only from a non-empty array. Otherwise
                            // tags stays an empty list rather than null, so a matching EMIOption
                            // later receives an empty bin list.
                            if (emiObject.has("cardBins") && emiObject.optJSONArray("cardBins") != null && emiObject.optJSONArray("cardBins").length() > 0) {
                                JSONArray cardsJSON = emiObject.getJSONArray("cardBins");
                                for (int i = 0; i < cardsJSON.length(); i++) {
                                    tags.add(cardsJSON.getString(i));
                                }
                            }
                            charges.tags = tags;
                            additionalCharges.add(charges);
                        } else {
                            // When a key's value is not an object, the details object itself is
                            // read as one flat entry and the loop stops. For example,
                            // {"bank":"X","isEligible":1,"minAmount":500} gives label X, rank 1
                            // and count 500, and rank is forced to 0 if details also has msg.
                            // Entries added before that key are kept.
                            charges.rank = nbObject.optInt("isEligible");
                            charges.label = nbObject.optString("bank");
                            charges.count = nbObject.optInt("minAmount");
                            if (nbObject.has("msg")) {
                                charges.rank = 0;
                            }
                            additionalCharges.add(charges);
                            break;
                        }
                    }

                    // The list is only set when details exists; otherwise netBankingModels keeps
                    // its initial value, and onPostExecute reports code 111 if that is null or
                    // empty.
                    response.netBankingModels = additionalCharges;
                }
            }

        }
        catch(MalformedURLException error){
            // Failures are only logged. Status is set before details is parsed, so a JSONException
            // inside details still returns SUCCESS with no netBankingModels, which onPostExecute
            // reports as code 111.
            error.printStackTrace();
        }catch(ProtocolException error){
            error.printStackTrace();
        }catch(IOException error){
            error.printStackTrace();
        }catch(JSONException error){
            error.printStackTrace();
        }
        // Reached on every path, including each caught exception, so onPostExecute always finds a
        // bankConfig from this method.
        response.bankConfig = bankConfig;
        return response;
    }

    @Override
    public final void onPostExecute(Object object) {
        // Runs on the main thread with the value doInBackground returned.
        PaymentResponse response = (PaymentResponse) object;
        super.onPostExecute(response);
        EmiDetailsCall curPresenter = presenter;
        // Cleared before any branch so another request can start even when an error is reported.
        curPresenter.payuApiLayer.setEmiDetailsApiInProgress$payu_checkout_pro_release(false);

        ArrayList<PaymentOption> finalList = null;
        // Case-insensitive comparison; a null response, bankConfig or status fails it and goes to
        // the error branch.
        if (StringsKt.equals(response != null && response.bankConfig != null ? response.bankConfig.getStatus() : null, "SUCCESS", true)) {

            // BuildFlags.paymentOptions is shared static state; setSupportedBins below writes into
            // the EMIOption objects inside it.
            if (BuildFlags.paymentOptions != null && response != null) {
                ArrayList<AdditionalCharges> additionalCharges = response.netBankingModels;
                if ((additionalCharges != null) && (additionalCharges.size() > 0)) {
                    // an option without sub-options leaves the list unset
                    boolean allOptionsChecked = true;
                    // Walks three levels: top-level option, its sub-options, then their EMI
                    // options.
                    for (PaymentOption paymentOption : BuildFlags.paymentOptions) {
                        ArrayList<PaymentOption> nestedPaymentOption = paymentOption.getOptionList();
                        if (nestedPaymentOption == null || nestedPaymentOption.isEmpty()) {
                            allOptionsChecked = false;
                            break;
                        }
                        for (PaymentOption subOption : nestedPaymentOption) {
                            ArrayList<PaymentOption> emiOptionList = subOption.getOptionList();
                            // A sub-option without its own list only ends the scan of the
                            // remaining sub-options of the current top-level option; the outer
                            // loop goes on.
                            if (emiOptionList == null || emiOptionList.isEmpty()) {
                                break;
                            }
                            for (PaymentOption emiSubOption : emiOptionList) {
                                if (emiSubOption instanceof EMIOption) {
                                    EMIOption emiOption = (EMIOption) emiSubOption;
                                    String bankCode = emiOption.getBankShortName();
                                    AdditionalCharges additionalChargesInfo = null;
                                    // A null or empty short name never matches. When several
                                    // entries share a label ignoring case, the first one in the
                                    // list wins.
                                    if (bankCode != null && bankCode.length() != 0) {
                                        for (AdditionalCharges charges : additionalCharges) {
                                            if (StringsKt.equals(charges.label, bankCode, true)) {
                                                additionalChargesInfo = charges;
                                                break;
                                            }
                                        }
                                    }
                                    // EMI options without a matching entry keep whatever bins they
                                    // already had.
                                    if (additionalChargesInfo != null) {
                                        emiOption.setSupportedBins(additionalChargesInfo.tags);
                                    }
                                }
                            }
                        }
                    }
                    if (allOptionsChecked) {
                        // The shared list instance itself is passed on, carrying the bins just
                        // written.
                        finalList = BuildFlags.paymentOptions;
                    }
                }
            }


            // Covers a SUCCESS reply with no usable details, no configured options, or an option
            // without sub-options: all give code 111 with a localized message.
            if (finalList == null || finalList.isEmpty()) {
                Integer code = 111;
                // Needs payuApiLayer to supply a Context to resolve the string resource.
                String message = presenter.payuApiLayer.getContext().getString(R.string.payu_this_payment_option_currently_unavailable);
                ErrorResponse errorResponse = new ErrorResponse();
                errorResponse.setErrorMessage(message);
                errorResponse.setErrorCode(code);
                BaseApiListener baseApiListener = presenter.listener;
                if (baseApiListener != null) {
                    // In every branch the progress dialog is hidden before the result or error is
                    // delivered.
                    baseApiListener.showProgressDialog(false);
                }
                BaseApiListener baseApiListeners = presenter.listener;
                if (baseApiListeners != null) {
                    baseApiListeners.onError(errorResponse);
                }

            } else {
                // This flag is set only here, after the list has been handed to the listener path.
                presenter.payuApiLayer.setEligibleBinsApiResponseReceived$payu_checkout_pro_release(true);
                OnEmiDetailsListener onEmiDetailsListener = presenter.listener;
                if (onEmiDetailsListener != null) {
                    onEmiDetailsListener.emiDetailsReceived(finalList);
                }
                BaseApiListener baseApiListener = presenter.listener;
                if (baseApiListener != null) {
                    baseApiListener.showProgressDialog(false);
                }
            }
        } else {

            // Code and message come straight from bankConfig; a status 0 reply, for example,
            // yields code 5019 with the server's msg.
            Integer code = null;
            String msg = null;
            if (response != null && response.bankConfig != null) {
                code = response.bankConfig.getCode();
            }
            if (response != null && response.bankConfig != null) {
                msg = response.bankConfig.getResult();
            }
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.setErrorMessage(msg);
            errorResponse.setErrorCode(code);
            BaseApiListener baseApiListener = presenter.listener;
            if (baseApiListener != null) {
                baseApiListener.showProgressDialog(false);
            }
            BaseApiListener baseApiListeners = presenter.listener;
            if (baseApiListeners != null) {
                baseApiListeners.onError(errorResponse);
            }
        }

    }
}
