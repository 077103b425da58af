/*
 * Counts down the given milliseconds in one-second ticks, doing nothing on each tick, and when
 * time runs out calls session.F() on the UI thread of the Activity held in session.a0. Before
 * posting, it checks that the activity is present and not finishing and that the session is added
 * and not removing. Inside the posted Runnable it checks the activity and isAdded again, because
 * that state can change between posting and running.
 */
package app.browser.callbacks;

import android.app.Activity;
import android.os.CountDownTimer;

public final class OtpCountDownTimer2 extends CountDownTimer {
    public final com.payu.custombrowser.b_2 bank;
    

    public OtpCountDownTimer2(com.payu.custombrowser.b_2 session, long millisInFuture) {
        super(millisInFuture, 1000);
        this.bank = session;
    }

    @Override
    public final void onFinish() {
        com.payu.custombrowser.b_2 session = this.bank;
        Activity activity = session.a0;
        if (activity != null && !activity.isFinishing() && session.isAdded() && !session.isRemoving()) {
            session.a0.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Activity currentActivity = OtpCountDownTimer2.this.bank.a0;
                    if (currentActivity != null && !currentActivity.isFinishing() && OtpCountDownTimer2.this.bank.isAdded()) {
                        OtpCountDownTimer2.this.bank.F();
                    }
                }
            });
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
