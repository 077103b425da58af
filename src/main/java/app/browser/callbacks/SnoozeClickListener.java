/*
 * Handles the snooze button. It pauses the transaction in the bank fragment, stops the page load,
 * and starts the snooze service when a custom browser callback is registered. It then switches the
 * snooze window's views to the paused message and records snooze analytics, including the URL
 * being loaded. The views it changes come from the constructor, so it must be built with the views
 * of its own window.
 */
package app.browser.callbacks;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.payu.custombrowser.Bank;

import callback.CallbackHolder;
import com.quavinor.callhi.story.anynum.ber.R;

public final class SnoozeClickListener implements View.OnClickListener {
    public final Bank bank;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView messageView;
    public final TextView detailView;
    public final TextView statusView;
    public final TextView resumeView;
    public final Button retryButton;

    public SnoozeClickListener(Bank bank, TextView titleView, TextView subtitleView, Button primaryButton, Button secondaryButton, TextView messageView, TextView detailView, TextView statusView, TextView resumeView, Button retryButton) {
        this.bank = bank;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageView = messageView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.resumeView = resumeView;
        this.retryButton = retryButton;
    }

    @Override
    public final void onClick(View view) {
        this.bank.isRetryNowPressed = true;
        // snoozeCount grows by one on every click.
        this.bank.snoozeCount++;
        this.bank.addEventAnalytics("snooze_interaction_time", "-1");
        // Repeats ShowBrowserRunnable's steps (E(), P0 set to 1, c1 hidden, help unavailable)
        // without its exception guard.
        this.bank.E();
        this.bank.P0 = 1;
        View helpView = this.bank.c1;
        if (helpView != null) {
            helpView.setVisibility(View.GONE);
        }
        this.bank.onHelpUnavailable();
        this.bank.snoozeClickedTime = System.currentTimeMillis();
        this.bank.isSnoozeBroadCastReceiverRegistered = true;
        this.bank.T1 = true;
        this.bank.p0.stopLoading();
        // The snooze service is only started when a custom browser callback is registered
        if (CallbackHolder.SINGLETON.getPayuCustomBrowserCallback() != null) {
            // hasToStart is set before bindService, so the flag is already true when binding
            // begins.
            com.payu.custombrowser.c_2.hasToStart = true;
            this.bank.bindService();
        }
        // w1 and later slowUserCountDownTimer are set to null, dropping the bank's references to
        // them.
        this.bank.w1 = null;
        this.titleView.setVisibility(View.GONE);
        this.subtitleView.setVisibility(View.GONE);
        this.primaryButton.setVisibility(View.GONE);
        this.secondaryButton.setVisibility(View.GONE);
        // The window is reduced to the paused message, the status text and the resume and retry
        // controls; the title, subtitle, both action buttons and detail are hidden.
        this.messageView.setText(this.bank.getString(R.string.cb_we_have_paused_your_transaction_because_the_network_was_unable_to_process_it_now));
        this.detailView.setVisibility(View.GONE);
        this.statusView.setText(this.bank.a0.getResources().getString(R.string.cb_transaction_paused));
        this.resumeView.setVisibility(View.VISIBLE);
        this.retryButton.setVisibility(View.VISIBLE);
        this.bank.C(8);
        this.bank.addEventAnalytics("snooze_window_action", "snooze_click");
        // Falls back to bank.R0 when the page reports no URL.
        this.bank.addEventAnalytics("snooze_load_url", this.bank.p0.getUrl() == null ? this.bank.R0 : this.bank.p0.getUrl());
        this.bank.slowUserCountDownTimer = null;
        // showCbBlankOverlay gets 0 here, while OverlayDismissListener passes 8 when its dialog
        // closes.
        this.bank.showCbBlankOverlay(0);
    }
}
