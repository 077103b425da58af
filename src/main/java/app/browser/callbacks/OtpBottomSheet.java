/*
 * Drives a bottom-sheet dialog for an OTP payment step, switching one inflated layout between
 * loading, waiting-for-OTP, manual entry, auto-submit, cancel-confirmation and
 * faster-payment-choice screens. Outside code pushes state in through showFasterActionChoice,
 * showEnterOtpScreen, onOtpReceived, showLoading and onBankError, and most screen changes go
 * through showState, which hides every top-level section before revealing one. User taps arrive in
 * onClick, which logs to PayUAnalyticsTracker and sends script strings to bank.p0.loadUrl. A
 * countdown and a TimeAnimator share the timerActive, timerCancelled, paused and progress fields.
 * onCreateView must run before any view-touching method, because it binds every view field they
 * dereference.
 */
package app.browser.callbacks;

import android.animation.TimeAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import payment.PayUAnalyticsTracker;

import androidx.core.content.ContextCompat;

import com.payu.custombrowser.Bank;

import java.util.Objects;

import com.quavinor.callhi.story.anynum.ber.R;
import androidx.core.view.ViewCompat;

/**
 * Keeps one Bank and one listener for its whole life; bank and callback are null-checked before
 * nearly every use, and every loadUrl call sits behind a bank check, so a sheet built with a null
 * bank still switches screens but sends no scripts.
 */
public final class OtpBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment
        implements View.OnClickListener, TimeAnimator.TimeListener {
    public final listeners.CbBottomSheetListener callback;
    public final Bank bank;

    public RelativeLayout manualOtpLayout;
    public RelativeLayout submittingOtpLayout;
    public RelativeLayout cancelLayout;
    public RelativeLayout waitingForOtpLayout;
    public LinearLayout fasterOptionLayout;
    public LinearLayout cardNotRegisteredPinLayout;
    public RelativeLayout manualPasswordLayout;
    public RelativeLayout contentLayout;
    public RelativeLayout passwordSectionFaster;
    public RelativeLayout registerCardLayout;
    public RelativeLayout otpSectionCardNotRegistered;
    public RelativeLayout otpSectionFaster;
    public RelativeLayout otpCardNotRegisteredLayout;
    public RelativeLayout otpFasterLayout;
    public RelativeLayout passwordFasterLayout;
    public LinearLayout progressScreenLayout;
    public TextView progressSubText;
    public TextView errorMsgText;
    public EditText otpEditText;
    public Button submitOtpButton;
    public Button tapToPauseButton;
    public Button yesButton;
    public TextView noText;
    public TextView titleText;
    public TextView resendOtpText;
    public TextView waitingForOtpText;
    /**
     * Clip layer of the tap-to-pause button background; onTimeUpdate drives its level from 0 up to
     * 10000, which is a full clip.
     */
    public ClipDrawable progressClipDrawable;
    public TimeAnimator timeAnimator;
    /**
     * Current clip level fed to progressClipDrawable: it grows by 25 per animator frame, is capped
     * at 10000, and is reset to 0 when the user taps to pause.
     */
    public int progress = 0;
    /**
     * Countdown length in milliseconds, set when showEnterOtpScreen starts a timer; onCancel
     * copies it to bank.p1_3 unless the countdown was cancelled.
     */
    public long remainingTime = 0;
    /**
     * Set once submitOtp accepts a code; after that, the "No" answer on the cancel screen returns
     * to the loading screen instead of manual entry.
     */
    public boolean otpSubmitted = false;
    /**
     * Set true when the user leaves auto-submit for manual entry (tap to pause or "No"), and false
     * when the auto-submit fill starts.
     */
    public boolean paused;
    public OtpCountDownTimer countdownTimer;
    /**
     * While true, showEnterOtpScreen does not start a new countdown; stopCountdown clears it.
     */
    public boolean timerActive;
    /**
     * Set by stopCountdown and cleared when a new countdown starts; while it is set, onOtpReceived
     * sends codes to manual entry and onCancel skips saving remainingTime.
     */
    public boolean timerCancelled;
    /**
     * Raw JSON options text, kept so that onClick, showManualOtp and onCancel can read it again
     * after the method that received it has returned.
     */
    public String optionsData;

    public OtpBottomSheet(listeners.CbBottomSheetListener callback, Bank bank) {
        this.callback = callback;
        this.bank = bank;
    }

    /**
     * Disables the manual submit button and tints it with a translucent version of the primary
     * color, falling back to the secondary color when the built string cannot be parsed.
     */
    public static void updateSubmitButtonTint(OtpBottomSheet sheet) {
        sheet.submitOtpButton.setEnabled(false);
        
        // The disabled tint is the primary color with a 0.68 alpha prefix
        String primaryColorHex = "#" + Integer.toHexString(ContextCompat.getColor(sheet.requireActivity(), R.color.payu_cb_primary_color) & 0xFFFFFF);
        double disabledOpacity = 0.68;
        // 0.68 × 255 = 173.4, which rounds to 173 and prints as "ad"; the padding below matters
        // only for opacities under 16/255.
        String alpha = Long.toHexString(Math.round(disabledOpacity * 255.0));
        if (alpha.length() == 1) {
            alpha = "0" + alpha;
        }
        // Inserting the alpha right after the leading '#' gives #AARRGGBB; for example "#3f51b5"
        // becomes "#ad3f51b5".
        String disabledColorHex = primaryColorHex.replace("#", "#" + alpha);

        try {
            ViewCompat.setBackgroundTintList(sheet.submitOtpButton, ColorStateList.valueOf(Color.parseColor(disabledColorHex)));
        } catch (IllegalArgumentException e) {
            ViewCompat.setBackgroundTintList(sheet.submitOtpButton, ColorStateList.valueOf(ContextCompat.getColor(sheet.requireActivity(), R.color.payu_cb_primary_color_secendary)));
        }
    }

    /**
     * Resets all top-level sections and the error text to hidden with contentLayout shown, then
     * reveals the one section for the key, so the result does not depend on which of these
     * sections was visible before. "ui_loading" and "ui_cancel_transaction" also hide
     * contentLayout. An unknown key leaves contentLayout visible with every section hidden, and a
     * null key throws NullPointerException from the string switch.
     */
    public final void showState(String state) {
        contentLayout.setVisibility(View.VISIBLE);
        waitingForOtpLayout.setVisibility(View.GONE);
        cardNotRegisteredPinLayout.setVisibility(View.GONE);
        manualPasswordLayout.setVisibility(View.GONE);
        submittingOtpLayout.setVisibility(View.GONE);
        cancelLayout.setVisibility(View.GONE);
        manualOtpLayout.setVisibility(View.GONE);
        progressScreenLayout.setVisibility(View.GONE);
        fasterOptionLayout.setVisibility(View.GONE);
        errorMsgText.setVisibility(View.GONE);
        
        switch (state) {
            case "ui_loading":
                contentLayout.setVisibility(View.GONE);
                progressScreenLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_manual_otp":
                manualOtpLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_cancel_transaction":
                contentLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_enter_otp":
                waitingForOtpLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_choose_faster_action":
                fasterOptionLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_faster_password":
                // This key reveals the card-not-registered layout; no case here ever shows
                // manualPasswordLayout.
                cardNotRegisteredPinLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the faster-payment choice from a JSON options string, whose cb_otp and cb_pin booleans
     * decide which rows stay. A row is hidden only when its key is present and false; a missing
     * key counts as offered. Example: cb_otp false and cb_pin missing hides the OTP row, keeps the
     * password row, and leaves pageType "" because neither key is true.
     */
    public final void showFasterActionChoice(String data) {
        // Cancelable, unlike the loading screen, so back or an outside touch can dismiss the sheet
        // here.
        setCancelable(true);

        if (bank != null) {
            // Bank markers are reset before parsing, so a parse failure leaves bank.b0 at 6 and
            // pageType at "".
            bank.b0 = 6;
            bank.pageType = "";
        }
        
        optionsData = data;
        showState("ui_choose_faster_action");
        titleText.setText(getString(R.string.cb_select_an_option_for_faster_payment));
        
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(data);
            
            // && binds tighter than ||, so this reads as (cb_otp present and true) or (cb_pin
            // present and true).
            if (jsonObject.has(getString(R.string.cb_otp)) && jsonObject.getBoolean(getString(R.string.cb_otp)) || 
                jsonObject.has(getString(R.string.cb_pin)) && jsonObject.getBoolean(getString(R.string.cb_pin))) {
                if (bank != null) {
                    bank.pageType = "Choose Screen";
                }
            } else if (bank != null) {
                bank.pageType = "";
            }
            
            // Auto-selection fires at most once per time autoSelectOtp is set, because the flag is
            // cleared right after otpClicked.
            if (!jsonObject.has(getString(R.string.cb_otp)) || jsonObject.getBoolean(getString(R.string.cb_otp))) {
                if (bank != null && bank.autoSelectOtp) {
                    PayUAnalyticsTracker.log(bank, "user_input", "auto_otp_select");
                    bank.otpClicked();
                    bank.autoSelectOtp = false;
                }
            } else {
                otpSectionFaster.setVisibility(View.GONE);
            }
            
            if (!jsonObject.has(getString(R.string.cb_pin)) || jsonObject.getBoolean(getString(R.string.cb_pin))) {
                passwordFasterLayout.setOnClickListener(this);
            } else {
                passwordSectionFaster.setVisibility(View.GONE);
            }
            
            if (bank != null && jsonObject.has(getString(R.string.cb_error))) {
                PayUAnalyticsTracker.log(bank, "user_input", "error_occured_when_choose_faster_payment");
            }
        } catch (org.json.JSONException e) {
            if (e.getMessage() != null) {
                PayUAnalyticsTracker.log(bank, "cb_exception", new StringBuilder("chooseFasterAction_").append(e.getMessage()).toString());
            }
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btnSubmitOtpManual) {
            // Manual submit needs a live activity, a bound field holding 4 to 8 characters, and a
            // bank; otherwise the tap does nothing and the keyboard stays up.
            if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() &&
                    otpEditText != null && otpEditText.getText().length() >= 4 && otpEditText.getText().length() <= 8 && bank != null) {
                
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(otpEditText.getWindowToken(), 0);
                PayUAnalyticsTracker.log(bank, "user_input", "approved_otp");
                submitOtp(otpEditText.getText().toString());
            }
        } else if (v.getId() == R.id.btnSubmittingOtpTapToPause) {
            // Leaving auto-submit: progress goes back to 0 so a later start begins with an empty
            // fill, and the manual field is refilled with the code that onOtpReceived stored in
            // bank.c0.
            paused = true;
            progress = 0;
            if (timeAnimator != null) {
                timeAnimator.cancel();
            }
            showManualOtp();
            if (bank != null) {
                setOtpText(bank.c0);
                PayUAnalyticsTracker.log(bank, "user_input", "tap_to_pause_pressed");
            }
        } else if (v.getId() == R.id.tvNo) {
            // The "No" answer goes to the loading screen once submitOtp has accepted a code, and
            // to manual entry otherwise.
            if (otpSubmitted) {
                showLoading(getString(R.string.cb_confirming_your_payment));
            } else {
                paused = true;
                showManualOtp();
            }
        } else if (v.getId() == R.id.btnYes) {
            // Confirms cancellation: the bank is told before the sheet is dismissed and the host
            // activity finished; with a null bank the sheet still closes.
            if (bank != null) {
                bank.postToPaytxn();
                PayUAnalyticsTracker.log(bank, "user_input", "back_button_ok");
                bank.onBackApproved();
            }
            stopAll();
            requireActivity().finish();
        } else if (v.getId() == R.id.rlRegisterCardNotRegistered) {
            try {
                if (bank != null) {
                    PayUAnalyticsTracker.log(bank, "user_input", "register_click");
                    // Sends the string bank.e0.h returns for the cb_pin resource; a JSONException
                    // on the way is logged rather than thrown.
                    bank.p0.loadUrl("javascript:" + bank.e0.h(getString(R.string.cb_pin)));
                }
            } catch (org.json.JSONException e) {
                if (e.getMessage() != null) {
                    PayUAnalyticsTracker.log(bank, "cb_exception", new StringBuilder("register_click_").append(e.getMessage()).toString());
                }
            }
        } else if (v.getId() == R.id.rlOtpCardNotRegistered) {
            if (bank != null) {
                bank.otpClicked();
            }
        } else if (v.getId() == R.id.rlOtpFaster) {
            if (bank != null) {
                bank.otpClicked();
            }
        } else if (v.getId() == R.id.tvResendOtp) {
            try {
                if (bank != null) {
                    // Redraws the enter-OTP screen with the stored options before bank.A1 is set
                    // below, so that call still sees the old A1 value.
                    showEnterOtpScreen(optionsData);
                    PayUAnalyticsTracker.log(bank, "user_input", "regenerate_click");
                    
                    InputMethodManager imm2 = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm2.hideSoftInputFromWindow(otpEditText.getWindowToken(), 0);
                    
                    bank.w1 = null;
                    bank.p0.loadUrl("javascript:" + bank.e0.h(getString(R.string.cb_regen_otp)));
                    bank.isListenerAttached = false;
                    bank.A1 = true;
                    bank.L();
                    // Both the stored and the shown OTP are cleared, so a later tap to pause
                    // refills an empty field.
                    bank.c0 = "";
                    setOtpText("");
                }
            } catch (org.json.JSONException e) {
                if (e.getMessage() != null) {
                    PayUAnalyticsTracker.log(bank, "cb_exception", new StringBuilder("resend_otp_click_").append(e.getMessage()).toString());
                }
            }
        } else if (v.getId() == R.id.rlPasswordFaster) {
            if (bank != null) {
                bank.t1 = true;
                bank.x1 = true;
            }
            try {
                // optionsData holds whatever showFasterActionChoice or showEnterOtpScreen stored
                // last.
                org.json.JSONObject optionsJson = new org.json.JSONObject(optionsData);
                // When cb_register is true, the sheet switches to the not-registered screen and
                // hides its OTP row if cb_otp is false; otherwise it shows a wait screen and sends
                // the cb_pin script.
                if (optionsJson.has(getString(R.string.cb_register)) && optionsJson.getBoolean(getString(R.string.cb_register))) {
                    titleText.setText(getString(R.string.cb_your_card_has_not_been_registered_for_pin));
                    showState("ui_faster_password");
                    
                    if (optionsJson.has(getString(R.string.cb_otp)) && !optionsJson.getBoolean(getString(R.string.cb_otp))) {
                        otpSectionCardNotRegistered.setVisibility(View.GONE);
                    }
                } else {
                    showLoading(getString(R.string.cb_please_wait));
                    if (bank != null) {
                        PayUAnalyticsTracker.log(bank, "user_input", "password_click");
                        bank.p0.loadUrl("javascript:" + bank.e0.h(getString(R.string.cb_pin)));
                    }
                }
            } catch (org.json.JSONException e) {
                if (e.getMessage() != null) {
                    PayUAnalyticsTracker.log(bank, "cb_exception", new StringBuilder("faster_password_click").append(e.getMessage()).toString());
                }
            }
        }
    }

    /**
     * Not cancelable while loading, so back or an outside touch cannot dismiss the sheet
     * mid-request; the given text goes into progressSubText.
     */
    public final void showLoading(String subText) {
        setCancelable(false);
        showState("ui_loading");
        progressSubText.setText(subText);
    }

    /**
     * Shows the wait-for-OTP screen. When the options hold the regenerate or pin key, or bank.A1
     * is set, it starts a countdown unless one is marked active: 45000 ms when A1 is set on API 23
     * or later, and 30000 ms otherwise. It then drops to manual entry whenever a bank exists with
     * A1 unset, which cancels that countdown. Example: regenerate key present and A1 false starts
     * a 30000 ms countdown, then showManualOtp stops it and shows the resend link.
     */
    public final void showEnterOtpScreen(String data) {
        setCancelable(true);
        optionsData = data;
        showState("ui_enter_otp");
        
        try {
            boolean containsRegenerate = PayUAnalyticsTracker.hasKey(data, getString(R.string.cb_regenerate));
            boolean containsPin = PayUAnalyticsTracker.hasKey(data, getString(R.string.cb_pin));
            
            if (containsRegenerate || containsPin || (bank != null && bank.A1)) {
                manualOtpLayout.setVisibility(View.GONE);
                waitingForOtpLayout.setVisibility(View.VISIBLE);
                titleText.setText(getString(R.string.cb_auto_reading_otp));
                
                if (!timerActive) {
                    // stopCountdown sets timerCancelled, so the flag must be cleared after it;
                    // reversing these two lines would leave a live countdown marked cancelled, and
                    // onOtpReceived would skip auto-submit.
                    stopCountdown();
                    timerCancelled = false;
                    
                    long countdownTime;
                    if (bank != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && bank.A1) {
                        countdownTime = 45000;
                    } else {
                        countdownTime = 30000;
                    }
                    
                    remainingTime = countdownTime;
                    countdownTimer = new OtpCountDownTimer(this, countdownTime);
                    countdownTimer.start();
                }
                
                resendOtpText.setVisibility(View.GONE);
            }
            
            if (bank != null && !bank.A1) {
                showManualOtp();
            }
        } catch (Exception e) {
            if (e.getMessage() != null) {
                PayUAnalyticsTracker.log(bank, "cb_exception", new StringBuilder("enter_otp_").append(e.getMessage()).toString());
            }
        }
    }

    /**
     * Cancels the countdown first, which marks it cancelled, so a later onOtpReceived fills the
     * manual field instead of auto-submitting. The resend link follows the regenerate key only
     * when options are stored and the fragment is attached; with empty options its visibility is
     * left as it was.
     */
    public final void showManualOtp() {
        stopCountdown();
        if (optionsData != null && !optionsData.isEmpty()) {
            boolean containsRegenerate = PayUAnalyticsTracker.hasKey(optionsData, getString(R.string.cb_regenerate));
            if (getActivity() != null) {
                if (containsRegenerate) {
                    resendOtpText.setVisibility(View.VISIBLE);
                } else {
                    resendOtpText.setVisibility(View.GONE);
                }
            }
        }
        
        if (bank != null) {
            bank.b0 = 1;
        }
        
        titleText.setText(getString(R.string.cb_submit_otp));
        showState("ui_manual_otp");
    }

    /** Lets the user type an OTP again after the bank page asked for a new one (BankMessageRunnable). */
    public final void enableOtpInput(boolean enabled) {
        otpEditText.setEnabled(enabled);
    }

    /**
     * Moving the cursor to the end makes further typing append after text filled in by code.
     */
    public final void setOtpText(String otp) {
        otpEditText.setText(otp);
        EditText editText = otpEditText;
        editText.setSelection(editText.getText().length());
    }

    /**
     * Only codes of 6 to 8 characters are sent; null, shorter or longer codes are dropped without
     * feedback. A valid code sets otpSubmitted, shows the confirming screen, and loads
     * "javascript:", then the string bank.e0.h returns for cb_process_otp, then ("code") into
     * bank.p0, with the code escaped by toJsStringContent.
     */
    public final void submitOtp(String otp) {
        try {
            if (otp != null && otp.length() >= 6 && otp.length() <= 8) {
                otpSubmitted = true;
                showLoading(getString(R.string.cb_confirming_your_payment));
                if (bank != null) {
                    bank.p0.loadUrl("javascript:" + bank.e0.h(getString(R.string.cb_process_otp)) + "(\"" + toJsStringContent(otp) + "\")");
                }
            }
        } catch (org.json.JSONException e) {
            if (e.getMessage() != null) {
                PayUAnalyticsTracker.log(bank, "cb_exception", new StringBuilder("submit_otp_click_").append(e.getMessage()).toString());
            }
        }
    }

    private static String toJsStringContent(String value) {
        StringBuilder sb = new StringBuilder(value.length() * 6);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
            }
        }
        return sb.toString();
    }

    /**
     * Dismisses first, then stops the countdown and the animator; both the "Yes" cancel answer and
     * onBankError end here.
     */
    public final void stopAll() {
        dismiss();
        stopProgressAnimation();
    }

    /**
     * Can be called any number of times; with no timer, only the flags change.
     */
    public final void stopCountdown() {
        timerCancelled = true;
        timerActive = false;
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Pauses a running animator and drops the reference, so later null checks skip it; an animator
     * that is not running is kept as it is.
     */
    public final void stopProgressAnimation() {
        stopCountdown();
        if (timeAnimator != null && timeAnimator.isRunning()) {
            timeAnimator.pause();
            timeAnimator = null;
        }
    }

    /**
     * Logs "bank_error_" plus the message when a bank exists, then closes the sheet whether or not
     * one does.
     */
    public final void onBankError(String errorMsg) {
        if (bank != null) {
            String errorCode = errorMsg.isEmpty() ? "" : errorMsg;
            if (bank != null) {
                PayUAnalyticsTracker.log(bank, "arrival", "bank_error_" + errorCode);
            }
        }
        stopAll();
    }

    /**
     * Stores the code in bank.c0 for the tap-to-pause path. While the countdown is live, the
     * submitting screen is shown. With autoApprove set and an idle animator, the button reads
     * "<otp label> <code> - <tap to pause>", the countdown stops, and the animator starts filling
     * the button. Without autoApprove, or once the countdown is cancelled, the code goes to the
     * manual field.
     */
    public final void onOtpReceived(String otp) {
        if (bank != null) {
            bank.c0 = otp;
        }
        
        if (!timerCancelled) {
            submittingOtpLayout.setVisibility(View.VISIBLE);
            manualOtpLayout.setVisibility(View.GONE);
            waitingForOtpLayout.setVisibility(View.GONE);
            cancelLayout.setVisibility(View.GONE);
            setOtpText(otp);
            
            if (bank != null && bank.autoApprove) {
                if (timeAnimator != null && !timeAnimator.isRunning()) {
                    titleText.setText(getString(R.string.cb_submitting_otp));
                    resendOtpText.setVisibility(View.GONE);
                    
                    SpannableString spannableString = new SpannableString(
                            String.format("%s %s - %s", getString(R.string.cb_payu_otp), otp, getString(R.string.cb_tap_to_pause)));
                    
                    // The highlight covers otp.length() characters starting at index 4, so a
                    // six-digit code colors indices 4 to 9.
                    int start = 4;
                    int end = start + otp.length();
                    spannableString.setSpan(
                            new android.text.style.ForegroundColorSpan(
                                    ContextCompat.getColor(requireContext(), R.color.payu_cb_primary_color)),
                            start, end, 17);
                    
                    tapToPauseButton.setText(spannableString);
                    // Stopping the countdown sets timerCancelled, so a second onOtpReceived during
                    // the fill goes to manual entry instead of repeating this branch.
                    stopCountdown();
                    paused = false;
                    timeAnimator.start();
                }
            } else {
                showManualOtp();
                setOtpText(otp);
            }
        } else {
            showManualOtp();
            setOtpText(otp);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (!timerCancelled && bank != null) {
            bank.p1_3 = remainingTime;
        }
        if (bank != null) {
            bank.isCbBottomSheetExpanded = false;
            bank.o1 = optionsData;
        }
        stopProgressAnimation();
        if (callback != null) {
            callback.onCbBottomSheetCancel();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        int bottomSheetTheme = R.style.Cb_Otp_CustomBottomSheetDialogTheme;
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            toString();
        }
        
        setStyle(STYLE_NORMAL, 0);
        if (bottomSheetTheme != 0) {
            setStyle(STYLE_NORMAL, bottomSheetTheme);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_cb, container, false);
        
        if (bank != null) {
            bank.isCbBottomSheetExpanded = true;
        }
        
        progressScreenLayout = view.findViewById(R.id.llProgressScreen);
        manualOtpLayout = view.findViewById(R.id.rlManualOtpSubmit);
        contentLayout = view.findViewById(R.id.rlContent);
        cancelLayout = view.findViewById(R.id.rlCancelLayout);
        submittingOtpLayout = view.findViewById(R.id.rlSubmittingOtpTapToPause);
        waitingForOtpLayout = view.findViewById(R.id.waitingForOtp);
        fasterOptionLayout = view.findViewById(R.id.llOptionForFasterPayment);
        cardNotRegisteredPinLayout = view.findViewById(R.id.llCardNotRegisteredForPin);
        manualPasswordLayout = view.findViewById(R.id.rlManualPasswordSubmit);
        waitingForOtpText = view.findViewById(R.id.tvWaitingForOtp);
        passwordSectionFaster = view.findViewById(R.id.rlPasswordSectionFaster);
        registerCardLayout = view.findViewById(R.id.rlRegisterCardNotRegistered);
        otpSectionCardNotRegistered = view.findViewById(R.id.rlOtpSectionForCardNotRegistered);
        otpCardNotRegisteredLayout = view.findViewById(R.id.rlOtpCardNotRegistered);
        passwordFasterLayout = view.findViewById(R.id.rlPasswordFaster);
        otpSectionFaster = view.findViewById(R.id.rlOtpSectionFaster);
        otpFasterLayout = view.findViewById(R.id.rlOtpFaster);
        titleText = view.findViewById(R.id.tvTitleText);
        resendOtpText = view.findViewById(R.id.tvResendOtp);
        errorMsgText = view.findViewById(R.id.tvErrorMsg);
        errorMsgText.setVisibility(View.GONE);
        
        otpEditText = view.findViewById(R.id.etEnterOtpEditTextSubmitOtp);
        submitOtpButton = view.findViewById(R.id.btnSubmitOtpManual);
        tapToPauseButton = view.findViewById(R.id.btnSubmittingOtpTapToPause);
        yesButton = view.findViewById(R.id.btnYes);
        progressSubText = view.findViewById(R.id.tvProgressDialogSubText);
        noText = view.findViewById(R.id.tvNo);
        
        LayerDrawable layerDrawable = (LayerDrawable) tapToPauseButton.getBackground();
        progressClipDrawable = (ClipDrawable) layerDrawable.findDrawableByLayerId(R.id.clip_drawable);
        timeAnimator = new TimeAnimator();
        
        Drawable backgroundDrawable = layerDrawable.getDrawable(0);
        Drawable clipDrawable = layerDrawable.getDrawable(1);
        
        int primaryBgColor = ContextCompat.getColor(requireContext(), R.color.cb_slide_color_primary_bg);
        // SRC_IN keeps each layer's shape and replaces its color: layer 0 takes the background
        // color and layer 1 the primary color.
        backgroundDrawable.setColorFilter(primaryBgColor, PorterDuff.Mode.SRC_IN);
        
        int primaryColor = ContextCompat.getColor(requireContext(), R.color.cb_slide_color_primary);
        clipDrawable.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
        
        noText.setOnClickListener(this);
        yesButton.setOnClickListener(this);
        passwordFasterLayout.setOnClickListener(this);
        otpFasterLayout.setOnClickListener(this);
        submitOtpButton.setOnClickListener(this);
        tapToPauseButton.setOnClickListener(this);
        registerCardLayout.setOnClickListener(this);
        otpCardNotRegisteredLayout.setOnClickListener(this);
        resendOtpText.setOnClickListener(this);
        
        // Per-frame callbacks go to onTimeUpdate, while the AnimatorListener added below receives
        // the animator's lifecycle events.
        timeAnimator.setTimeListener(this);
        otpEditText.addTextChangedListener(new OtpTextWatcher(this));
        timeAnimator.addListener(new AutoApproveAnimatorListener(this));
        
        // DialogFragment creates its dialog before onCreateView, so one is expected here;
        // requireNonNull throws at once if it is missing.
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        dialog.setOnKeyListener(new CancelKeyListener(this));
        
        return view;
    }

    @Override
    public final void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        // Grow the tap-to-pause fill step by step until the clip level is full
        progressClipDrawable.setLevel(progress);
        if (progress < 10000) {
            if (bank != null) {
                bank.b0 = 5;
            }
            progress += 25;
            progress = 10000 > progress ? progress : 10000;
        } else {
            if (timeAnimator != null) {
                timeAnimator.cancel();
            }
        }
    }
}
