// Stand-in for the payment SDK's UPI status poller (renamed package; not rebuilt): holds what the socket controller
// hands it; there is no status server here, so it asks nothing and never answers.
package polling;

import android.app.Activity;
import android.os.Handler;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.interfaces.IVerifyResponse;
import com.payu.socketverification.socket.SocketPaymentResponse;

import app.script.ScriptListener;

public class UpiPoller implements ScriptListener {
    public static SocketPaymentResponse socketPaymentResponse;
    public PayUAnalytics analytics;
    public IVerifyResponse verifyResponse;
    public Activity activity;
    public String merchantKey;
    public String transactionId;
    public Handler expiryHandler;
    public Handler pollHandler;
    public int maxPollCount;
    public ScriptListener asyncTaskCallback;
    public Runnable expiryRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    public void requestStatus(String type) {
    }

    public void stop() {
    }

    @Override
    public void onPayuNetworkAsyncTaskResponse(String result, String type) {
    }
}
