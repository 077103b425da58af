/*
 * Receives socket events for one UPI payment and hands each one to the matching
 * UpiSocketController action on the UI thread. Each instance is bound to one controller and one
 * SocketEvent kind when it is subscribed, so call switches on that stored kind rather than on the
 * event name. On connect it arms the finish and verification timers and subscribes again to the
 * two UPI result events. Connect errors count retries and either end the payment as cancelled or
 * move toward the polling fallback. A disconnect starts a reconnect, and the two UPI events pass
 * their JSON payload to handleSocketResult.
 */
package app.payment2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.payu.socketverification.interfaces.PayUSocketEventListener;

import emitter.SocketEventBus;
import org.json.JSONObject;
import manager.SocketManager;
import payment.PayUAnalyticsTracker;
import socketclient.SocketConnectRunnable;
import threading.TaskExecutor;

import java.net.UnknownHostException;
import java.util.Objects;

public final class SocketEventHandler implements SocketEventBus.SocketEventCallback {

    public final UpiSocketController controller;
    public final UpiSocketController.SocketEvent event;

    public SocketEventHandler(UpiSocketController controller, UpiSocketController.SocketEvent event) {
        this.controller = controller;
        this.event = event;
    }

    @Override
    public final void call(final Object... args) {
        // Events are dropped when the controller has no live activity. All the work runs on that
        // activity's UI thread and uses it for analytics and system services.
        if (controller.activity != null && !controller.activity.isFinishing() && !controller.activity.isDestroyed()) {
            controller.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean isConnected;
                    switch (event) {

                        case ON_CONNECT: {
                            // Without a socket there is nothing to subscribe to, so the timers are
                            // not armed either.
                            if (controller.socket != null) {
                                if (controller.activity != null && !controller.activity.isFinishing() && !controller.activity.isDestroyed()) {
                                    controller.analytics.log(PayUAnalyticsTracker.build(controller.activity.getApplicationContext(), "socket_connected", controller.merchantKey, controller.transactionId));
                                }
                                // These subscriptions are added on each connect, on top of the
                                // ones made in registerListeners.
                                controller.socket.subscribeOnce("upi-update", new SocketEventHandler(controller, UpiSocketController.SocketEvent.ON_UPI_UPDATE));
                                controller.socket.subscribeOnce("upi-verification-response", new SocketEventHandler(controller, UpiSocketController.SocketEvent.ON_UPI_VERIFICATION_RESPONSE));
                                // Timers are armed only while both handlers and both runnables
                                // exist. cleanup and FinishRequestRunnable null the handlers, so a
                                // reconnect after either of them does not restart the timers.
                                if (controller.finishHandler != null && controller.verificationHandler != null
                                        && controller.finishRequest != null && controller.verificationTimer != null) {
                                    // With the default Timeouts, the HTTP finish request fires 20
                                    // * 1000 = 20000 ms after connect, and the first
                                    // upi-verification emit fires 5 * 1000 = 5000 ms after
                                    // connect.
                                    controller.finishHandler.postDelayed(controller.finishRequest, UpiSocketController.Timeouts.finishDelaySeconds * 1000);
                                    controller.verificationHandler.postDelayed(controller.verificationTimer, UpiSocketController.Timeouts.verificationIntervalSeconds * 1000);
                                    PayUAnalyticsTracker.isLoggingEnabled();
                                } else {
                                    PayUAnalyticsTracker.isLoggingEnabled();
                                }
                            } else {
                                PayUAnalyticsTracker.isLoggingEnabled();
                            }
                            break;
                        }
                        case ON_CONNECT_ERROR: {
                            // Both connect_error and connect_timeout land here. The counter is
                            // static and shared by all controllers; startUpiPolling acts only when
                            // it equals 4, and resetState sets it back to 0.
                            UpiSocketController.retryCount++;
                            // Only an UnknownHostException leads to the connectivity check. Any
                            // other error goes straight to the polling fallback.
                            if (args[0] instanceof UnknownHostException) {
                                Objects.toString(((Exception) args[0]).getCause());
                                PayUAnalyticsTracker.isLoggingEnabled();
                                final ConnectivityManager manager = (ConnectivityManager) controller.activity
                                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                                final NetworkInfo activeNetwork = manager.getActiveNetworkInfo();

                                // With no active, available, connected network the device is
                                // offline. The payment is then ended with a null result, which
                                // handlePaymentResult reports as cancel before finishing the
                                // activity.
                                isConnected = activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();
                                if (!isConnected) {
                                    controller.handlePaymentResult(null, UpiSocketController.SocketEvent.ON_CONNECT_ERROR);
                                } else {
                                    // The host could not be resolved even though a network is up,
                                    // so this error counts toward the polling fallback instead of
                                    // ending the payment.
                                    UpiSocketController.startUpiPolling(controller);
                                }
                            } else {
                                UpiSocketController.startUpiPolling(controller);
                            }
                            break;
                        }
                        case ON_DISCONNECT: {
                            PayUAnalyticsTracker.isLoggingEnabled();
                            // A reconnect is started on the task executor. resetState then zeroes
                            // the retry count and hides the progress dialog.
                            TaskExecutor.execute(new SocketConnectRunnable(controller.socket));
                            controller.resetState();
                            break;
                        }
                        case ON_UPI_UPDATE: {
                            try {
                                // A payload that is not a JSONObject throws ClassCastException. It
                                // is caught below and reported to the listener as error 1003.
                                JSONObject eventObject = (JSONObject) args[0];
                                Objects.toString(eventObject);
                                PayUAnalyticsTracker.isLoggingEnabled();
                                UpiSocketController.handleSocketResult(controller, eventObject, UpiSocketController.SocketEvent.ON_UPI_UPDATE);

                            } catch (Exception e) {
                                final PayUSocketEventListener listener = SocketManager.SINGLETON.listener;
                                if (listener != null) {
                                    listener.errorReceived(1003, "OnUpiUpdate " + e.getMessage());
                                }
                                e.getMessage();
                                PayUAnalyticsTracker.isLoggingEnabled();
                            }
                            break;
                        }
                        case ON_UPI_VERIFICATION_RESPONSE: {
                            Objects.toString(args[0]);
                            PayUAnalyticsTracker.isLoggingEnabled();
                            try {
                                // Same cast and error path as the update event. Only the analytics
                                // event name that handleSocketResult passes on differs.
                                JSONObject eventObject = (JSONObject) args[0];
                                Objects.toString(eventObject);
                                PayUAnalyticsTracker.isLoggingEnabled();
                                UpiSocketController.handleSocketResult(controller, eventObject, UpiSocketController.SocketEvent.ON_UPI_VERIFICATION_RESPONSE);
                            } catch (Exception e) {
                                e.getMessage();
                                PayUAnalyticsTracker.isLoggingEnabled();
                                final PayUSocketEventListener listener = SocketManager.SINGLETON.listener;
                                if (listener != null) {
                                    listener.errorReceived(1003, "onUpiVerificationResponseEvent " + e.getMessage());
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            });
        }
    }
}
