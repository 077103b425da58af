/*
 * Tracks the status of one UPI payment through four routes. A socket connection delivers result
 * events, and a repeating upi-verification emit asks for status. A delayed HTTP finish call covers
 * a socket that stays silent, and a poller takes over after repeated connect failures.
 * registerListeners binds SocketEventHandler instances and opens the connection, and the connect
 * handler arms FinishRequestRunnable and VerificationTimer. Every route ends in
 * handlePaymentResult, which reports success, failure or cancel to the SocketManager listener and
 * then calls cleanup or resetState. Activity, socket, handlers and ids are public fields shared
 * with SocketEventHandler and the inner runnables.
 */
package app.payment2;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import app.payment.model.RequestParams;
import app.payment.network.HttpRequestTask;
import com.payu.socketverification.interfaces.IVerifyResponse;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import app.script.ScriptListener;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.socketverification.util.PayUNetworkConstant;

import org.json.JSONException;
import org.json.JSONObject;
import manager.SocketManager;
import payment.PayUAnalyticsTracker;
import polling.UpiPoller;
import socketclient.SocketClient;
import socketclient.SocketConnectRunnable;
import threading.TaskExecutor;

public final class UpiSocketController extends ProgressDialogHost implements IVerifyResponse, ScriptListener {

    /**
     * Server settings for this payment: the reference id, push service URL, poll interval,
     * verification window and push expiry are all read from it.
     */
    public SocketPaymentResponse socketResponse;
    public Activity activity;
    /**
     * Handed to the poller as its verify-response target, so the polling result arrives at that
     * controller's getVerifyResponse.
     */
    public UpiSocketController linkedController;
    public SocketClient socket;
    /**
     * Built once per controller and reposted each cycle. removeCallbacks works only because the
     * same instance is always posted.
     */
    public VerificationTimer verificationTimer = new VerificationTimer(this);
    public FinishRequestRunnable finishRequest = new FinishRequestRunnable(this);
    /**
     * cleanup and FinishRequestRunnable both set these to null. A null handler stops the
     * verification loop and keeps ON_CONNECT from arming the timers.
     */
    public Handler finishHandler;
    public Handler verificationHandler;
    public UpiPoller upiPoller;
    public PayUAnalytics analytics;
    public String merchantKey;
    public String transactionId;
    /**
     * Volatile for the double-checked getInstance. onTranscationCancelled clears it, so the next
     * getInstance builds a fresh controller.
     */
    public static volatile UpiSocketController instance;

    /**
     * Static and shared by all controllers. Each connect error increments it, and resetState sets
     * it back to 0.
     */
    public static int retryCount = 0;

    public UpiSocketController() {
        super();
    }

    /**
     * Switches to HTTP polling only when the retry count is exactly 4; any other count does
     * nothing. It copies the controller's activity, response, analytics and ids into a new
     * UpiPoller, arms the poller's expiry and sends the first VERIFY request.
     */
    public static final void startUpiPolling(UpiSocketController controller) {
        PayUAnalyticsTracker.isLoggingEnabled();

        // Falls back to polling once the socket failed to connect four times
        if (retryCount == 4) {
            controller.upiPoller = new UpiPoller();
            if (controller.activity != null && !controller.activity.isFinishing() && !controller.activity.isDestroyed()) {
                UpiPoller upiPoller = controller.upiPoller;
                Activity activity = controller.activity;
                SocketPaymentResponse socketResponse = controller.socketResponse;
                UpiSocketController linkedController = controller.linkedController;
                PayUAnalytics analytics = controller.analytics;
                String merchantKey = controller.merchantKey;
                String transactionId = controller.transactionId;
                PayUAnalyticsTracker.isLoggingEnabled();
                upiPoller.analytics = analytics;
                upiPoller.verifyResponse = linkedController;
                upiPoller.activity = activity;
                // The payment response is stored on a static field of UpiPoller, not on this
                // poller instance.
                UpiPoller.socketPaymentResponse = socketResponse;
                upiPoller.merchantKey = merchantKey;
                upiPoller.transactionId = transactionId;
                upiPoller.expiryHandler = new Handler();
                // Example: a verification interval of "120" and a poll interval of "5" allow 120 /
                // 5 = 24 polls. Integer division drops any remainder, and a non-numeric value
                // throws NumberFormatException.
                upiPoller.maxPollCount = Integer.parseInt(socketResponse.getSdkUpiVerificationInterval())
                        / Integer.parseInt(socketResponse.getUpiServicePollInterval());
                upiPoller.pollHandler = new Handler();
                // The poller is its own async-task callback, so its request responses go back to
                // it and not to this controller.
                upiPoller.asyncTaskCallback = upiPoller;
                // The expiry value is scaled by 1000 for postDelayed, so "60" gives 60000 ms.
                upiPoller.expiryHandler.postDelayed(upiPoller.expiryRunnable,
                        Long.valueOf(socketResponse.getSdkUpiPushExpiry()).longValue() * 1000L);
                if (upiPoller.activity != null && !upiPoller.activity.isFinishing() && !upiPoller.activity.isDestroyed()) {
                    upiPoller.analytics.log(PayUAnalyticsTracker.build(upiPoller.activity.getApplicationContext(), "socket_disconnected", merchantKey, transactionId));
                }
                upiPoller.requestStatus("VERIFY");
            }
        }
    }

    /**
     * Acts only on a result field that is present and not in the pending-status list; pending
     * results are ignored and tracking continues. A final result is Base64-decoded into the JSON
     * text that handlePaymentResult parses for its status. A JSONException from reading the field
     * is reported to the listener as error 1003.
     */
    public static final void handleSocketResult(UpiSocketController controller, JSONObject eventObject, SocketEvent eventName) {

        if (eventObject.has("result")) {
            try {
                if (!PayUNetworkConstant.PENDING_STATUS_LIST.contains(eventObject.getString("result").toLowerCase())) {
                    String value = eventObject.get("result").toString();
                    byte[] decoded = android.util.Base64.decode(value, android.util.Base64.DEFAULT);
                    // new String(decoded) uses the platform's default charset.
                    String decodedString = new String(decoded);
                    controller.handlePaymentResult(decodedString, eventName);
                }
            } catch (JSONException e) {
                final PayUSocketEventListener listener = SocketManager.SINGLETON.listener;
                if (listener != null) {
                    listener.errorReceived(1003, "Parsing " + e.getMessage());
                }
                e.printStackTrace();
            }
        } else {
            PayUAnalyticsTracker.isLoggingEnabled();
        }
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once an instance exists. The second
     * check under the class lock stops two threads from each creating one.
     */
    public static final UpiSocketController getInstance() {
        UpiSocketController instance = UpiSocketController.instance;

        if ((instance == null)) {
            synchronized (UpiSocketController.class) {
                if (UpiSocketController.instance == null) {
                    UpiSocketController.instance = new UpiSocketController();
                }
            }
        }

        return UpiSocketController.instance;
    }

    /**
     * Logs the event, then classifies the decoded response. If the response's result object has a
     * "status" field, its value decides the outcome: "failure" in any letter case means failure,
     * and any other value means success. A missing field or bad JSON also counts as failure, and
     * both outcomes then call cleanup. A null or empty response is reported as cancel.
     */
    public final void handlePaymentResult(String response, SocketEvent eventName) {

        String eventNameAnalytics = null;
        // ON_CONNECT, ON_DISCONNECT and FINISH leave the name null, so a result arriving through
        // the finish call is logged without an event name.
        switch (eventName) {
            case ON_CONNECT:
                eventNameAnalytics = null;
                break;
            case ON_CONNECT_ERROR:
                eventNameAnalytics = "socket_connection_error";
                break;
            case ON_DISCONNECT:
                eventNameAnalytics = null;
                break;
            case ON_UPI_UPDATE:
                eventNameAnalytics = "completed_via_update_event";
                break;
            case ON_UPI_VERIFICATION_RESPONSE:
                eventNameAnalytics = "completed_via_verification_response";
                break;
            case LONG_POLLING:
                eventNameAnalytics = "completed_via_long_polling";
                break;
            case FINISH:
                eventNameAnalytics = null;
                break;
        }

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            analytics.log(PayUAnalyticsTracker.build(activity.getApplicationContext(), eventNameAnalytics, merchantKey, transactionId));
        }

        String mResponse = response;

        if (!TextUtils.isEmpty(mResponse)) {
            String transactionMsg;
            try {
                JSONObject pushResponseObj = new JSONObject(mResponse);
                if (pushResponseObj.has("result")) {
                    JSONObject resultObject = pushResponseObj.getJSONObject("result");
                    // "Status".toLowerCase() makes the looked-up key "status".
                    if (resultObject.has("Status".toLowerCase())) {
                        transactionMsg = resultObject.getString("Status".toLowerCase());
                    } else {
                        transactionMsg = "failure";
                    }
                } else {
                    transactionMsg = "failure";
                }
            } catch (JSONException e) {
                transactionMsg = "failure";
                e.printStackTrace();
            }

            if (transactionMsg.equalsIgnoreCase("failure")) {
                PayUSocketEventListener listener = SocketManager.SINGLETON.listener;
                if (null != listener) {
                    listener.getSocketResult(null, mResponse, "failure", false);
                }

                cleanup();
            } else {
                PayUSocketEventListener listener = SocketManager.SINGLETON.listener;
                if (null != listener) {
                    listener.getSocketResult(null, mResponse, "success", false);
                }

                cleanup();
            }
        } else {
            // An empty response means the transaction was cancelled
            PayUSocketEventListener listener = SocketManager.SINGLETON.listener;
            if (null != listener) {
                listener.getSocketResult(null, mResponse, "cancel", false);
            }

            // This path calls resetState rather than cleanup, so only the retry count and the
            // dialog are reset before the activity is finished.
            resetState();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * connect_error and connect_timeout share one ON_CONNECT_ERROR handler, so both advance the
     * retry count. The connection opens off the UI thread via TaskExecutor. resetState runs
     * whether or not a socket exists.
     */
    public final void registerListeners() {

        if (socket != null) {
            socket.subscribe("connect", new SocketEventHandler(this, SocketEvent.ON_CONNECT));
            socket.subscribe("disconnect", new SocketEventHandler(this, SocketEvent.ON_DISCONNECT));
            socket.subscribe("connect_error", new SocketEventHandler(this, SocketEvent.ON_CONNECT_ERROR));
            socket.subscribe("connect_timeout", new SocketEventHandler(this, SocketEvent.ON_CONNECT_ERROR));
            socket.subscribe("upi-update", new SocketEventHandler(this, SocketEvent.ON_UPI_UPDATE));
            socket.subscribe("upi-verification-response", new SocketEventHandler(this, SocketEvent.ON_UPI_VERIFICATION_RESPONSE));

            TaskExecutor.execute(new SocketConnectRunnable(socket));
        } else {
            PayUAnalyticsTracker.isLoggingEnabled();
        }
        resetState();
    }

    /**
     * Sets the shared retry count to 0 and hides the dialog. The hide is skipped when the activity
     * is gone, because hideProgressDialog reads the activity's state.
     */
    public final void resetState() {
        retryCount = 0;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            hideProgressDialog(activity);
        }
    }

    /**
     * The socket's handlers are removed before it is closed, so the disconnect reconnects nothing.
     * Pending verification and finish posts are removed, then the handlers are nulled. The
     * verification poster and ON_CONNECT need non-null handlers, so no timer is posted again until
     * they are set.
     */
    public final void cleanup() {
        if (socket != null) {
            socket.off();
            socket.disconnect();
        }
        resetState();
        if (verificationHandler != null && verificationTimer != null) {
            verificationHandler.removeCallbacks(verificationTimer);
        }

        if (finishHandler != null && finishRequest != null) {
            finishHandler.removeCallbacks(finishRequest);
        }

        finishHandler = null;
        verificationHandler = null;

        // Stopping the poller also ends a polling fallback that started after four connect
        // failures.
        if (upiPoller != null) {
            upiPoller.stop();
        }
    }


    @Override
    public final void getVerifyResponse(boolean success, String response) {
        PayUAnalyticsTracker.isLoggingEnabled();
        handlePaymentResult(response, SocketEvent.LONG_POLLING);
    }

    @Override
    public final void onPayuNetworkAsyncTaskResponse(String networkResult, String type) {
        try {
            // Handles the HTTP finish response. The cleanup stops a running poller before its
            // reference is dropped.
            cleanup();
            // cleanup has already stopped any running poller before this reference is dropped.
            upiPoller = null;

            JSONObject object = new JSONObject(networkResult);

            // Only a present, non-pending result is decoded and passed on with the FINISH event.
            // The decode is the same as in handleSocketResult.
            if (object.has("result") && !PayUNetworkConstant.PENDING_STATUS_LIST.contains(object.getString("result").toLowerCase())) {
                String value = object.getString("result");
                byte[] decoded = android.util.Base64.decode(value, android.util.Base64.DEFAULT);
                String decodedString = new String(decoded);
                handlePaymentResult(decodedString, SocketEvent.FINISH);
            }
        } catch (JSONException exception) {
            // The finish response could not be parsed. The error is reported as 1003, and
            // registerListeners subscribes the handlers again, reopens the socket connection and
            // resets the state.
            final PayUSocketEventListener listener = SocketManager.SINGLETON.listener;
            if (listener != null) {
                listener.errorReceived(1003, exception.getMessage());
            }
            registerListeners();
            exception.printStackTrace();
        }
    }

    @Override
    public final void onTranscationCancelled() {
        cleanup();
        final PayUSocketEventListener listener = SocketManager.SINGLETON.listener;
        if (listener != null) {
            listener.transactionCancelled();
        }
        activity = null;
        instance = null;
    }

    /**
     * Delays in seconds, multiplied by 1000 wherever they are posted. They are mutable statics, so
     * a change affects every controller's next post.
     */
    public static final class Timeouts {

        public static long finishDelaySeconds = 20L;

        public static long verificationIntervalSeconds = 5L;
    }

    /**
     * LONG_POLLING and FINISH are never bound to socket events. They tag results from the poller
     * and from the HTTP finish call.
     */
    public enum SocketEvent {

        ON_CONNECT,

        ON_CONNECT_ERROR,

        ON_DISCONNECT,

        ON_UPI_UPDATE,

        ON_UPI_VERIFICATION_RESPONSE,

        LONG_POLLING,

        FINISH

    }

    /**
     * Posted 20 s after connect by default. It cancels the verification loop and its own pending
     * post, then nulls both handlers so nothing rearms. It then POSTs {"payuId": referenceId} as
     * JSON to the push service's /upi/finish path, and the reply comes back to
     * onPayuNetworkAsyncTaskResponse tagged FINISH.
     */
    public final class FinishRequestRunnable implements Runnable {


        private final UpiSocketController controller;
        public FinishRequestRunnable(UpiSocketController controller) {
            super();
            this.controller = controller;
        }

        public void run() {
            if (controller.verificationHandler != null && controller.verificationTimer != null) {
                controller.verificationHandler.removeCallbacks(controller.verificationTimer);
            }

            if (controller.finishHandler != null && controller.finishRequest != null) {
                controller.finishHandler.removeCallbacks(controller.finishRequest);
            }

            controller.finishHandler = null;
            controller.verificationHandler = null;

            RequestParams taskData = new RequestParams();
            taskData.setHttpMethod("POST");
            JSONObject requestBody = new JSONObject();
            try {
                requestBody.put("payuId", controller.socketResponse.getReferenceId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (controller.activity != null && !controller.activity.isFinishing() && !controller.activity.isDestroyed()) {
                controller.analytics.log(PayUAnalyticsTracker.build(controller.activity.getApplicationContext(), "finish_using_http", controller.merchantKey, controller.transactionId));
            }
            taskData.setPostData(String.valueOf(requestBody));
            taskData.setContentType("application/json");
            taskData.setUrl(controller.socketResponse.getPushServiceUrl() + "/upi/finish");
            final HttpRequestTask networkAsyncTask = new HttpRequestTask(controller, "FINISH");
            // THREAD_POOL_EXECUTOR runs the request in parallel instead of queueing it behind
            // other AsyncTasks on the serial executor.
            networkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new RequestParams[]{taskData});
        }


    }

    /**
     * Runs on verificationHandler and hops to the UI thread through VerificationPoster. The poster
     * emits upi-verification with the reference id and reposts this timer, every 5 s by default.
     * If the activity is gone nothing is posted, which also ends the loop.
     */
    public final class VerificationTimer implements java.lang.Runnable {

        private final UpiSocketController controller;

        public VerificationTimer(UpiSocketController controller) {
            super();
            this.controller = controller;
        }

        public void run() {
            if (controller.activity != null && !controller.activity.isFinishing() && !controller.activity.isDestroyed()) {
                controller.activity.runOnUiThread(new VerificationPoster(this));
            }
        }

        public final class VerificationPoster implements java.lang.Runnable {

            private final UpiSocketController.VerificationTimer timer;

            public VerificationPoster(UpiSocketController.VerificationTimer timerVar) {
                super();
                this.timer = timerVar;
            }

            public void run() {
                if (this.timer.controller.socket != null) {
                    this.timer.controller.socket.emit("upi-verification", this.timer.controller.socketResponse.getReferenceId());
                }

                // Reposting only while the handler exists lets cleanup and FinishRequestRunnable
                // stop the loop just by nulling it.
                if (this.timer.controller.verificationHandler != null && this.timer.controller.verificationTimer != null) {
                    this.timer.controller.verificationHandler.postDelayed(this.timer.controller.verificationTimer, Timeouts.verificationIntervalSeconds * 1000L);
                }
            }

        }

    }

}
