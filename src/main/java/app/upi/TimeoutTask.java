package app.upi;

import java.util.TimerTask;

/**
 * Runs when the UPI app has not answered within the handler's time limit: the payment is reported to the
 * verification URL as failed, on the screen's thread (verifyTransaction shows a dialog).
 */
public final class TimeoutTask extends TimerTask {
    public final UpiPaymentHandler handler;

    public TimeoutTask(UpiPaymentHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handler.verifyTransaction("failure", "timeout");
            }
        });
    }
}
