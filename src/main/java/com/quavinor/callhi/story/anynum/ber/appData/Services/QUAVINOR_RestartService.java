/*
 * Starts QUAVINOR_MYBGService on any broadcast it receives, and that service sends one from its
 * own onDestroy. From O on it uses startForegroundService, matching the startForeground call in
 * the service's onCreate.
 */
package com.quavinor.callhi.story.anynum.ber.appData.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class QUAVINOR_RestartService extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, new Intent(context, QUAVINOR_MYBGService.class));
        }
        else {
            context.startService(new Intent(context, QUAVINOR_MYBGService.class));
        }
    }
}
