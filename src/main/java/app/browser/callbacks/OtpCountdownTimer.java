/*
 * Runs the OTP wait countdown for c_2, with the total length set by the constructor and ticks
 * fixed at one second. Each tick writes the remaining whole seconds into M1. On expiry it logs
 * manual_otp_collpased, shows K1, hides J1 and O1, then reads the JSON in o1 to decide whether N1
 * is shown.
 */
package app.browser.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.payu.custombrowser.c_2;

import org.json.JSONException;
import org.json.JSONObject;
import com.quavinor.callhi.story.anynum.ber.R;

/**
 * CountDownTimer shown while waiting for the OTP.
 * Shows a countdown while waiting; on completion collapses the waiting indicator
 * and shows the regenerate button if the page configuration allows it.
 */
public final class OtpCountdownTimer extends CountDownTimer {

    public final c_2 fragment;

    public OtpCountdownTimer(c_2 fragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        c_2 fragment = this.fragment;
        boolean showRegenerate = false;
        fragment.addEventAnalytics("user_input", "manual_otp_collpased");
        this.fragment.K1.setVisibility(View.VISIBLE);
        this.fragment.J1.setVisibility(View.GONE);
        this.fragment.O1.setVisibility(View.GONE);
        // The view changes above run even when the fragment is not added; this check covers only
        // the JSON and resource lookups.
        if (this.fragment.isAdded()) {
            try {
                JSONObject jsonObject = new JSONObject(this.fragment.o1);
                // N1 is shown only when the cb_regenerate key exists and holds true. A missing key
                // leaves N1 hidden, and a non-boolean value throws JSONException, which is printed
                // and also leaves it hidden.
                showRegenerate = jsonObject.has(this.fragment.getString(R.string.cb_regenerate)) && jsonObject.getBoolean(this.fragment.getString(R.string.cb_regenerate));
                if (jsonObject.has(this.fragment.getString(R.string.cb_pin))) {
                    jsonObject.getBoolean(this.fragment.getString(R.string.cb_pin));
                }
                if (showRegenerate) {
                    this.fragment.N1.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (this.fragment.isAdded()) {
            // Integer division truncates, so 29500 ms left shows 29 SEC.
            this.fragment.M1.setText(this.fragment.getString(R.string.cb_payu_waiting_for_otp) + " " + (millisUntilFinished / 1000) + " SEC");
        }
    }
}
