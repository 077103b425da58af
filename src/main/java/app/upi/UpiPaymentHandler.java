package app.upi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.payu.payuanalytics.analytics.factory.AnalyticsFactory;
import com.payu.payuanalytics.analytics.model.AnalyticsType;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import app.payment.model.RequestParams;
import app.payment.network.HttpRequestTask;
import app.script.ScriptListener;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.socketverification.widgets.PayUProgressDialog;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.callbacks.PayUUPICallback;

import java.util.ArrayList;
import java.util.Timer;

import app.resources2.PayUSingleton;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import listener.PaymentCallback;
import util.DebugLogger;
import net.ralmero.payu.PayUHelper;

public final class UpiPaymentHandler implements ScriptListener {
    /**
     * Created lazily by showProgressDialog and set back to null when it is dismissed, so the next
     * show builds a fresh dialog.
     */
    public PayUProgressDialog progressDialog;
    public Activity activity;
    public String merchantName;
    /**
     * Query part of the UPI link taken from the initiate reply's intentURIData; when non-empty it
     * replaces the link launchUpiApp would build field by field.
     */
    public String intentUri;
    /**
     * URL the verification POST is sent to; the initiate handler also copies it into the
     * singleton, which verifyTransaction falls back on.
     */
    public String returnUrl;
    public String merchantVpa;
    public String referenceId;
    public String amount;
    public String token;
    /**
     * Query-style parameter string that PayUHelper reads for the payment option, amount, txnId and
     * key.
     */
    public String paymentParams;
    /**
     * The hosting activity cast to PaymentCallback; the two Activity constructors throw
     * ClassCastException if the activity does not implement it.
     */
    public PaymentCallback callback;
    public PayUHelper helper;
    /**
     * Chooses the verification POST format: token and action in intent mode, txnStatus otherwise.
     */
    public boolean isUpiIntent;
    /**
     * Holds the 20-minute timeout armed after the UPI app is launched; it is cancelled on a
     * relaunch and when a verification reply arrives.
     */
    public Timer timer;
    public final PayUAnalytics analytics;
    public String commandKey = "payu_command";

    /**
     * The token is passed in directly, and only UPI_INTENT counts as intent mode here, unlike the
     * two-argument constructor.
     */
    public UpiPaymentHandler(Activity activty, String params, String token) {
        this.token = token;
        this.activity = activty;
        paymentParams = params;
        helper = new PayUHelper();
        callback = (PaymentCallback) activity;
        isUpiIntent = PayUHelper.findPaymentOption(paymentParams) == PaymentOption.UPI_INTENT;

        final AnalyticsFactory analyticsFactory = new AnalyticsFactory(activty.getApplicationContext());
        analytics = (PayUAnalytics) analyticsFactory.getAnalyticsClass(AnalyticsType.PAYU_ANALYTICS);
    }

    public UpiPaymentHandler(Activity activty, String params) {
        this.activity = activty;
        paymentParams = params;
        helper = new PayUHelper();
        callback = (PaymentCallback) activity;

        PaymentOption option = PayUHelper.findPaymentOption(paymentParams);
        // Here UPI_INTENT_TPV and TEZ_TPV are also treated as intent mode.
        isUpiIntent = (option == PaymentOption.UPI_INTENT || option == PaymentOption.UPI_INTENT_TPV || option == PaymentOption.TEZ_TPV);

        final AnalyticsFactory analyticsFactory = new AnalyticsFactory(activty.getApplicationContext());
        analytics = (PayUAnalytics) analyticsFactory.getAnalyticsClass(AnalyticsType.PAYU_ANALYTICS);
    }

    /**
     * The context must be an Activity; paymentParams, helper and callback stay null, so the
     * methods that read them need them set first.
     */
    public UpiPaymentHandler(Context context) {
        this.activity = (Activity) context;

        final AnalyticsFactory analyticsFactory = new AnalyticsFactory(activity.getApplicationContext());
        analytics = (PayUAnalytics) analyticsFactory.getAnalyticsClass(AnalyticsType.PAYU_ANALYTICS);
    }


    public final void launchUpiApp(String packageName) {
        Intent intent = new Intent();
        intent.setPackage(packageName);
        DebugLogger.log();
        intent.setAction(Intent.ACTION_VIEW);

        String amount = this.amount;
        // Falls back to the amount in paymentParams when the initiate reply has not set one.
        if (TextUtils.isEmpty(amount)) {
            amount = PayUHelper.getQueryParam(paymentParams, "amount");
        }
        String uriData = this.intentUri;
        if (uriData != null && uriData.length() > 0) {
            StringBuilder uriQuery = new StringBuilder("upi://pay?");
            uriQuery.append(this.intentUri);
            intent.setData(Uri.parse(uriQuery.toString()));

        } else {
            String txnId = PayUHelper.getQueryParam(paymentParams, "txnId");
            StringBuilder uriQuery = new StringBuilder();
            uriQuery.append("upi://pay?");
            uriQuery.append("pa").append("=").append(merchantVpa).append("&");
            uriQuery.append("pn").append("=").append(merchantName).append("&");
            uriQuery.append("am").append("=").append(amount).append("&");
            uriQuery.append("tr").append("=").append(referenceId).append("&");
            uriQuery.append("tid").append("=").append(txnId).append("&");
            uriQuery.append("cu").append("=").append("INR");
            intent.setData(Uri.parse(uriQuery.toString()));
        }
        // If the activity is gone, it returns before launching, so no timeout is armed either.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.startActivityForResult(intent, 101);
        // Cancels the timeout from any earlier launch so only one is pending; purge drops the
        // cancelled task from the queue.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        // 20 * 60 * 1000 = 1,200,000 ms, which is 20 minutes.
        timer.schedule(new TimeoutTask(this), 20 * 60 * 1000);
    }

    /**
     * Does nothing when neither this handler nor the singleton holds a return URL.
     */
    public final void verifyTransaction(String status, String failureReason) {
        String verificationUrl = this.returnUrl != null ? returnUrl : PayUSingleton.SINGLETON.returnUrl;
        if (verificationUrl != null) {
            showProgressDialog();
            String postData = "";
            if (!isUpiIntent) {
                // Non-intent body: "txnStatus=<status>&failureReason=<reason>".
                postData = new StringBuilder("txnStatus").append("=").append(status).append("&").append("failureReason").append("=").append(failureReason).toString();
            } else {
                // Case-insensitive mapping: cancel gives cancelTxn, failure gives failTxn, and
                // anything else, success included, gives finish; for example "CANCEL" yields
                // "token=<token>&action=cancelTxn&failureReason=<reason>".
                String action = "";
                if (status.equalsIgnoreCase("cancel")) {
                    action = "cancelTxn";
                } else if (status.equalsIgnoreCase("failure")) {
                    action = "failTxn";
                } else {
                    action = "finish";
                }
                postData = new StringBuilder("token").append("=").append(token).append("&").append("action").append("=").append(action).append("&").append("failureReason").append("=").append(failureReason).toString();
            }

            // Only a non-"SUCCESS" status logs its failure reason, and only while the activity is
            // alive, since the analytics JSON needs its application context.
            if (!status.equalsIgnoreCase("SUCCESS")) {
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    analytics.log(PayUHelper.buildPaymentJson(activity.getApplicationContext(), "txn_error_reason", failureReason, PayUHelper.parseQuery(paymentParams).get("key"), PayUHelper.parseQuery(paymentParams).get("txnid")));

                }
            }
            RequestParams data = new RequestParams();
            data.setHttpMethod("POST");
            data.setPostData(postData);
            data.setUrl(verificationUrl);
            // The "VERIFY" tag routes the reply to the VERIFY branch of this handler's
            // onPayuNetworkAsyncTaskResponse; the thread-pool executor lets it run alongside other
            // AsyncTasks rather than queued behind them.
            HttpRequestTask paymentVerificationTask = new HttpRequestTask(this, "VERIFY");
            paymentVerificationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
        }
    }

    public final void showProgressDialog() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // An existing dialog is reused; it is made non-cancelable so the user cannot dismiss it
        // while the request is running.
        if (progressDialog == null) {
            progressDialog = new PayUProgressDialog(activity, PayUSingleton.SINGLETON.dialogSettings);
        }
        progressDialog.setCancelable(false);

        // With no dialog settings in the singleton, the dialog takes its settings from the
        // activity instead.
        if (PayUSingleton.SINGLETON.dialogSettings == null) {
            progressDialog.setPayUDialogSettings(activity);
        }

        if (progressDialog != null && !progressDialog.isShowing()) {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                progressDialog.show();
            }
        }
    }

    /**
     * Handles every network reply for this handler, choosing the branch by the method tag.
     */
    @Override
    public final void onPayuNetworkAsyncTaskResponse(String result, String method) {

        // The dialog is dismissed before any branch runs, but is only dismissed and cleared while
        // the activity is alive.
        if (progressDialog != null && progressDialog.isShowing()) {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }

        // A null result or method stops here, so no callback or deliverResult fires.
        if (result == null || method == null) {
            return;
        }
        switch (method) {
            case "initiate":
                DebugLogger.log();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    merchantName = jsonObject.getString("merchantName");
                    // get throws if the key is missing; a JSON null becomes a Java null here
                    // rather than the text "null".
                    intentUri = JSONObject.NULL.equals(jsonObject.get("intentURIData")) ? null : jsonObject.getString("intentURIData");
                    returnUrl = jsonObject.getString("returnUrl");
                    PayUSingleton.SINGLETON.returnUrl = returnUrl;
                    merchantVpa = jsonObject.getString("merchantVpa");
                    referenceId = jsonObject.getString("referenceId");
                    amount = jsonObject.getString("amount");
                    // Each getString and getInt below throws JSONException when its key is
                    // missing, which sends the whole reply to the catch and delivers null; only
                    // "apps" is optional.
                    String txnNumber = jsonObject.getString("txnId");
                    token = jsonObject.getString("token");

                    String upiPushDisabled = jsonObject.getString("upiPushDisabled");
                    String pushServiceUrl = jsonObject.getString("pushServiceUrl");
                    String upiServicePollInterval = jsonObject.getString("upiServicePollInterval");
                    String sdkUpiPushExpiry = jsonObject.getString("sdkUpiPushExpiry");
                    String sdkUpiVerificationInterval = jsonObject.getString("sdkUpiVerificationInterval");

                    final String disableIntentSeamlessFailure = jsonObject.getString("disableIntentSeamlessFailure");
                    final String intentSdkCombineVerifyAndPayButton = jsonObject.getString("intentSdkCombineVerifyAndPayButton");

                    // apps stays null when the array is missing or empty, and an entry without
                    // name or package is skipped rather than failing the whole reply.
                    ArrayList<UpiApp> apps = null;
                    JSONArray jsonApps = jsonObject.optJSONArray("apps");
                    if (jsonApps != null && jsonApps.length() > 0) {
                        apps = new ArrayList<>();
                        for (int i = 0; i < jsonApps.length(); i++) {
                            try {
                                JSONObject appJson = jsonApps.getJSONObject(i);
                                String name, pack = null;
                                name = appJson.getString("name");
                                pack = appJson.getString("package");
                                UpiApp upiApp = new UpiApp(name, pack);
                                apps.add(upiApp);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    String vpaRegex = jsonObject.getString("vpaRegex");

                    String responseResult = jsonObject.getString("result");
                    String message = jsonObject.getString("message");
                    // The key read is "status"; getInt also accepts a numeric string.
                    int status = jsonObject.getInt("Status".toLowerCase());

                    // Joins the parsed values into one pipe-separated record for the
                    // payment_response_fields analytics event.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(merchantName);
                    stringBuilder.append(" | ");
                    stringBuilder.append(intentUri);
                    stringBuilder.append(" | ");
                    stringBuilder.append(returnUrl);
                    stringBuilder.append(" | ");
                    stringBuilder.append(merchantVpa);
                    stringBuilder.append(" | ");
                    stringBuilder.append(referenceId);
                    stringBuilder.append(" |  | ");
                    stringBuilder.append(amount);
                    stringBuilder.append(" | ");
                    stringBuilder.append(token);
                    stringBuilder.append(" |  | ");
                    stringBuilder.append(txnNumber);
                    stringBuilder.append(" | ");
                    stringBuilder.append(upiPushDisabled);
                    stringBuilder.append(" | ");
                    stringBuilder.append(pushServiceUrl);
                    stringBuilder.append(" |  | ");
                    stringBuilder.append(upiServicePollInterval);
                    stringBuilder.append(" | ");
                    stringBuilder.append(sdkUpiPushExpiry);
                    stringBuilder.append(" | ");
                    stringBuilder.append(sdkUpiVerificationInterval);
                    stringBuilder.append(" | ");
                    stringBuilder.append(disableIntentSeamlessFailure);
                    stringBuilder.append(" | ");
                    stringBuilder.append(intentSdkCombineVerifyAndPayButton);
                    stringBuilder.append(" | ");
                    stringBuilder.append(responseResult);
                    stringBuilder.append(" | ");
                    stringBuilder.append(responseResult);
                    stringBuilder.append(" | ");
                    stringBuilder.append(message);
                    stringBuilder.append(" | ");
                    stringBuilder.append(status);

                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        analytics.log(PayUHelper.buildPaymentJson(activity.getApplicationContext(), "payment_response_fields", stringBuilder.toString(), PayUHelper.parseQuery(paymentParams).get("key"), PayUHelper.parseQuery(paymentParams).get("txnid")));
                    }

                    PaymentResponse response = new PaymentResponse();
                    response.merchantName = merchantName;
                    response.merchantVpa = merchantVpa;
                    response.referenceId = referenceId;
                    response.amount = amount;
                    response.returnUrl = returnUrl;
                    response.txnId = txnNumber;
                    response.apps = apps;
                    response.tokenValue = token;
                    // Copied only when the value is non-empty and not the text "null"; otherwise
                    // the response keeps its default.
                    if (!TextUtils.isEmpty(intentSdkCombineVerifyAndPayButton) && !intentSdkCombineVerifyAndPayButton.equalsIgnoreCase("null")) {
                        response.intentSdkCombineVerifyAndPayButton = intentSdkCombineVerifyAndPayButton;
                    }
                    response.disableIntentSeamlessFailure = disableIntentSeamlessFailure;
                    response.vpaRegex = vpaRegex;
                    response.result = responseResult;
                    response.message = message;
                    response.status = status;

                    // The push and polling settings travel in a separate SocketPaymentResponse
                    // nested in the response.
                    SocketPaymentResponse socketPaymentResponse = new SocketPaymentResponse();
                    socketPaymentResponse.setUpiPushDisabled(upiPushDisabled);
                    socketPaymentResponse.setPushServiceUrl(pushServiceUrl);
                    socketPaymentResponse.setUpiServicePollInterval(upiServicePollInterval);
                    socketPaymentResponse.setSdkUpiPushExpiry(sdkUpiPushExpiry);
                    socketPaymentResponse.setSdkUpiVerificationInterval(sdkUpiVerificationInterval);
                    response.socketPaymentResponse = socketPaymentResponse;

                    // A JSON failure instead delivers null, so the receiving activity has to
                    // handle a null result.
                    callback.deliverResult(response);
                } catch (JSONException e) {
                    callback.deliverResult(null);
                    e.printStackTrace();
                }

                break;
            case "command_request":
                // The raw reply is passed on unchanged, together with commandKey.
                PayUUPICallback upiCallback = PayUSingleton.SINGLETON.upiCallback;
                if (upiCallback != null) {
                    upiCallback.onCommandResponse(result, commandKey);
                }
                break;
            case "VERIFY":
                // The verification response arrives Base64-encoded.
                String resultInDecodedFormat = null;
                try {
                    // A malformed Base64 string leaves the decoded result null, which takes the
                    // failure branch below.
                    byte[] decode = Base64.decode(result, Base64.DEFAULT);
                    resultInDecodedFormat = new String(decode);
                } catch (IllegalArgumentException e) {
                }
                DebugLogger.log();
                DebugLogger.log();
                if (!TextUtils.isEmpty(resultInDecodedFormat)) {
                    // Status stays "failure" when the JSON is invalid or has no result object or
                    // status key.
                    String status = "failure";

                    try {
                        JSONObject jsonObject = new JSONObject(resultInDecodedFormat);
                        if (jsonObject.has("result")) {
                            JSONObject resultObject = jsonObject.getJSONObject("result");
                            if (resultObject.has("Status".toLowerCase())) {
                                status = resultObject.getString("Status".toLowerCase());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    // unmappedstatus is used only for the analytics event, again defaulting to
                    // "failure".
                    String unmappedstatus = "failure";
                    try {
                        JSONObject jsonObject = new JSONObject(resultInDecodedFormat);
                        if (jsonObject.has("result")) {
                            JSONObject resultObject = jsonObject.getJSONObject("result");
                            if (resultObject.has("unmappedstatus")) {
                                unmappedstatus = resultObject.getString("unmappedstatus");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        analytics.log(PayUHelper.buildPaymentJson(activity.getApplicationContext(), "trxn_status_upi_sdk", unmappedstatus, PayUHelper.getQueryParam(paymentParams, "key"), PayUHelper.getQueryParam(paymentParams, "txnId")));
                    }


                    // Only a case-insensitive "success" counts; any other value, such as
                    // "pending", goes to onPaymentFailure with the decoded body.
                    if (status.equalsIgnoreCase("success")) {
                        upiCallback = PayUSingleton.SINGLETON.upiCallback;
                        if (upiCallback != null) {
                            upiCallback.onPaymentSuccess(resultInDecodedFormat, null);
                        }
                    } else {
                        upiCallback = PayUSingleton.SINGLETON.upiCallback;
                        if (upiCallback != null) {
                            upiCallback.onPaymentFailure(resultInDecodedFormat, null);
                        }
                    }
                } else {
                    // An empty or undecodable reply logs failure_transaction and reports failure
                    // with no body.
                    DebugLogger.log();

                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        analytics.log(PayUHelper.buildPaymentJson(activity.getApplicationContext(), "trxn_status_upi_sdk", "failure_transaction", PayUHelper.getQueryParam(paymentParams, "key"), PayUHelper.getQueryParam(paymentParams, "txnId")));
                    }


                    upiCallback = PayUSingleton.SINGLETON.upiCallback;
                    if (upiCallback != null) {
                        upiCallback.onPaymentFailure(null, null);
                    }
                }

                // Verification ended the flow, so the pending timeout is cancelled and the
                // activity is finished in every outcome.
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    activity.finish();
                }
                break;
        }
    }
}
