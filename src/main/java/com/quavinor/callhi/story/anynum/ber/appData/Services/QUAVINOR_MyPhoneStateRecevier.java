/*
 * Handles phone state broadcasts. When a call rings and the "in_call_value" setting is on (true by
 * default), it saves the intent and restarts QUAVINOR_MyPopupService, which takes the number from
 * that saved intent. When the call goes idle it hides the popup layout and posts ShowPopupRunnable
 * 1.5 seconds later. Broadcasts without extras or without a state are ignored.
 */
package com.quavinor.callhi.story.anynum.ber.appData.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;

import java.util.Objects;

import androidx.core.content.ContextCompat;

import app.calls.ShowPopupRunnable;

public class QUAVINOR_MyPhoneStateRecevier extends BroadcastReceiver {
    /**
     * Static so the popup service, started right after, can read the incoming number from it in
     * its own onCreate.
     */
    public static Intent lastIntent;
    public boolean inCallEnabled;
    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);

        // Read again on every broadcast, so a change to the setting applies from the next call.
        inCallEnabled = sharedPreferences.getBoolean("in_call_value", true);
        if (intent.getExtras() == null) {
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (state == null) {
            return;
        }
        if (state.equals(TelephonyManager.EXTRA_STATE_RINGING) && inCallEnabled) {
            try {
                QUAVINOR_MyPhoneStateRecevier.lastIntent = intent;
                Objects.toString(intent);
                intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    // Only a non-empty number starts the popup; a null number makes this call
                    // throw into the catch below, so nothing starts then either.
                    if (!intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER).equals("")) {
                        // A popup left from the last call is stopped, so a new one looks up this caller.
                        context.stopService(new Intent(context, QUAVINOR_MyPopupService.class));
                        // From O on a receiver must use startForegroundService, which obliges the
                        // popup service to call startForeground, as its onCreate does.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ContextCompat.startForegroundService(context, new Intent(context, QUAVINOR_MyPopupService.class));
                        }
                        else {
                            context.startService(new Intent(context, QUAVINOR_MyPopupService.class));                } }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(state.equals(TelephonyManager.EXTRA_STATE_IDLE)){
            sharedPreferences = context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
            // Null until the popup service has run onCreate at least once, since that is the only
            // place it is set.
            if (QUAVINOR_MyPopupService.popupLayout!=null) {
                QUAVINOR_MyPopupService.popupLayout.setVisibility(View.GONE);
            }

            // onReceive runs on the main thread, so this Handler posts ShowPopupRunnable to the
            // main looper.
            final Handler handler = new Handler();

            handler.postDelayed(ShowPopupRunnable.instance, 1500);


        }if(state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)){
            sharedPreferences = context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
        }}
}
