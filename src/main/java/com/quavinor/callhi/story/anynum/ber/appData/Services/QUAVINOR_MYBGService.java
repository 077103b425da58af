/*
 * Runs as a foreground service that runs ServiceTimerTask every second and, when destroyed, asks
 * QUAVINOR_RestartService to start it again. onCreate makes it foreground, from O on with an
 * ongoing notification on its own channel. onStartCommand creates the timer, and onDestroy cancels
 * it before sending the restart broadcast.
 */
package com.quavinor.callhi.story.anynum.ber.appData.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.quavinor.callhi.story.anynum.ber.R;

import java.util.Timer;

import app.calls.ServiceTimerTask;

public class QUAVINOR_MYBGService extends Service {
    /**
     * Set by onStartCommand; onDestroy cancels it and clears the field.
     */
    public Timer timer;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // QUAVINOR_MyPopupService creates a channel with this same id, name and importance.
            String id = "example.permanence";

            String channelName = "Background Service";
            // IMPORTANCE_NONE keeps notifications on this channel silent and out of the
            // notification shade.
            NotificationChannel channel = new NotificationChannel(id, channelName, NotificationManager.IMPORTANCE_NONE);

            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager manager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, id);
            builder.setOngoing(true);
            // startForeground rejects a notification without a small icon.
            builder.setSmallIcon(R.drawable.ic_notify_sb);
            builder.setContentTitle("App is running in background");
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
            Notification notification = builder.build();
            // Id 2 here and id 3 in the popup service keep the two foreground notifications apart.
            startForeground(2, notification);


        } else {
          startForeground(1, new Notification());
        }

    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
            }
        // Sends the restart broadcast. QUAVINOR_RestartService then starts this service again, so
        // destroying it relaunches it.
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("restartservice");
        broadcastIntent.setClass(this, QUAVINOR_RestartService.class);
        this.sendBroadcast(broadcastIntent);

    }

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
            super.onStartCommand(intent, flags, startId);
        timer = new Timer();
        ServiceTimerTask timerTask = new ServiceTimerTask(this);
        // The task first runs after one second and then every second, on the timer's own
        // background thread.
        timer.schedule(timerTask, 1000, 1000);
        // START_STICKY lets the system recreate the service after it is killed and call
        // onStartCommand again with a null intent, which this method does not read.
        return START_STICKY;


    }
}
