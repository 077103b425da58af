/*
 * Robolectric tests of two custom-browser pieces from the payment SDK package, both built around a
 * bare Bank fragment. Fields such as p0, e0, a0 and Z0 are set by hand instead of by the
 * fragment's own setup, and X1 is read back afterwards. The first test shows the OTP bottom sheet,
 * feeds it an OTP the way an SMS would arrive, and submits it. The second runs the net-banking
 * login runnable and checks the native button and checkbox it adds.
 */
package com.quavinor.callhi.story.anynum.ber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.payu.custombrowser.Bank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.browser.callbacks.NbLoginRunnable;
import app.browser.callbacks.OtpBottomSheet;

/**
 * The payment SDK's custom-browser screens that the tree holds, on the SDK stand-in: no bank page is loaded, so
 * nothing is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomBrowserTest {
    /**
     * An AppCompatActivity is needed because the bottom sheet is shown through its support
     * fragment manager.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void otpFromSmsFillsManualEntryAndSubmittingItOnlyShowsTheConfirmingScreen() {
        Bank bank = new Bank();
        bank.p0 = new WebView(activity);
        bank.e0 = new Bank.PageConfig();
        OtpBottomSheet sheet = new OtpBottomSheet(null, bank);
        sheet.show(activity.getSupportFragmentManager(), null);
        // Idling lets the fragment transaction finish, so the sheet's views exist before
        // onOtpReceived touches them.
        shadowOf(Looper.getMainLooper()).idle();

        // A received OTP must reveal the manual-entry layout with the code filled in and the
        // submit button enabled.
        sheet.onOtpReceived("123456");
        assertEquals(View.VISIBLE, sheet.manualOtpLayout.getVisibility());
        assertEquals("123456", sheet.otpEditText.getText().toString());
        assertEquals("Submit OTP", sheet.titleText.getText().toString());
        assertTrue(sheet.submitOtpButton.isEnabled());

        // Submitting hides the content layout and switches to the progress screen with its
        // confirming text.
        sheet.submitOtpButton.performClick();
        assertEquals(View.VISIBLE, sheet.progressScreenLayout.getVisibility());
        assertEquals(View.GONE, sheet.contentLayout.getVisibility());
        assertEquals("Confirming your payment", sheet.progressSubText.getText().toString());
    }

    @Test
    public void netBankingLoginPageGetsTheNativeContinueButtonAndRememberCheckbox() {
        Bank bank = new Bank();
        // commitNow attaches the fragment synchronously, so it has a host before the runnable
        // inflates views for it.
        activity.getSupportFragmentManager().beginTransaction().add(bank, "bank").commitNow();
        bank.a0 = activity;
        bank.Z0 = new FrameLayout(activity);

        // The JSON sets the button label and asks for the checkbox. run() is called directly, so
        // it executes on the test thread and finishes before the assertions.
        new NbLoginRunnable(bank, "button", "{\"btn_text\":\"Login securely\",\"checkbox\":true}").run();

        // The helper view is expected to be the first child added to Z0.
        View helper = bank.Z0.getChildAt(0);
        Button login = helper.findViewById(R.id.b_continue);
        CheckBox remember = helper.findViewById(R.id.checkbox);
        assertEquals("Login securely", login.getText().toString());
        assertEquals(View.VISIBLE, remember.getVisibility());
        // The checkbox starts unchecked, and after one click X1 must read true.
        assertFalse(remember.isChecked());
        remember.performClick();
        assertTrue(bank.X1);
    }
}
