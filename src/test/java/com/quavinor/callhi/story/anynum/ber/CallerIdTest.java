/*
 * Robolectric tests of the two background services. The first drives the popup through the real
 * phone-state broadcast: a ringing broadcast makes the receiver ask for QUAVINOR_MyPopupService,
 * the test starts that service as the system would, and it reads the popup's text views through
 * the static popupLayout. The same test then checks that a second call replaces the first popup
 * and that the preference switch suppresses it. The second test starts the keep-alive service from
 * the first screen, checks its ongoing foreground notification, and checks that destroying the
 * service requests a fresh start.
 */
package com.quavinor.callhi.story.anynum.ber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.quavinor.callhi.story.anynum.ber.ACT.AD_FirstScreen;
import com.quavinor.callhi.story.anynum.ber.appData.Services.QUAVINOR_MYBGService;
import com.quavinor.callhi.story.anynum.ber.appData.Services.QUAVINOR_MyPopupService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The services: the caller-ID popup started by the phone-state receiver, and the keep-alive service. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The phone-state broadcast, as the system sends it to the manifest's receiver. */
    static void phoneState(String state, String number) {
        // The number extra may be null, as it is for the idle state sent when a call ends.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // Idling the main looper delivers the broadcast to the receiver, so any service start it
        // requested is already queued when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the popup service the receiver asked for, as the system does. */
    static ServiceController<QUAVINOR_MyPopupService> startPopup() {
        // Takes the oldest start request not yet consumed, so each call pairs with one earlier
        // ringing broadcast. If nothing was started this is null, and the next line throws.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(QUAVINOR_MyPopupService.class.getName(), start.getComponent().getClassName());
        // Only create() runs, not onStartCommand, so the popup view must be built in onCreate for
        // popupLayout to be set when the text is read.
        return Robolectric.buildService(QUAVINOR_MyPopupService.class, start).create();
    }

    private static String popupShows() {
        // Reads the popup's four text views into one string through StartTest.text, in the order
        // the ids are listed.
        return StartTest.text(QUAVINOR_MyPopupService.popupLayout, R.id.textView1, R.id.textView2, R.id.operator, R.id.textViewCallScreen);
    }

    @Test
    public void popupShowsTheCallerThatRingsOnEveryCall() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "9810123456");
        ServiceController<QUAVINOR_MyPopupService> first = startPopup();
        View firstPopup = QUAVINOR_MyPopupService.popupLayout;
        assertEquals("9810123456 Unknown Airtel Circle : Delhi", popupShows());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null); // the call ends; the user leaves the popup open
        // Advancing the clock 1.5 seconds runs any delayed work the idle state posted. The popup
        // must still be visible afterwards, because the end of a call does not close it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, firstPopup.getVisibility());

        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+919876543210");
        // A new ringing call must first stop the running popup service. Destroying it by hand then
        // plays the system's part, and its onDestroy must take the old view off the window.
        assertEquals(QUAVINOR_MyPopupService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        first.destroy();
        assertNull("the stopped popup leaves the screen", firstPopup.getParent());
        // The new start request carries the new number, and the fresh popup must show that number
        // with its own operator and circle.
        startPopup();
        assertEquals("+919876543210 Unknown Airtel Circle : Punjab", popupShows());

        // commit() writes synchronously, so the receiver reads the disabled incoming-call setting
        // on the very next broadcast and requests no service.
        app.getSharedPreferences("call_setings", Context.MODE_PRIVATE).edit().putBoolean("in_call_value", false).commit();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "9810123456");
        assertNull("caller ID is off", shadowOf(app).getNextStartedService());
    }

    @Test
    public void keepAliveServiceShowsItsNotificationAndRestartsAfterDestroy() {
        // Only create() runs; the first screen's onCreate alone must be enough to request the
        // keep-alive service.
        Robolectric.buildActivity(AD_FirstScreen.class).create();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(QUAVINOR_MYBGService.class.getName(), start.getComponent().getClassName());
        // startCommand passes no flags and start id 1; the service must move to the foreground
        // during this call for the notification to be found.
        ServiceController<QUAVINOR_MYBGService> service = Robolectric.buildService(QUAVINOR_MYBGService.class, start).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("App is running in background", notification.extras.getString(Notification.EXTRA_TITLE));
        // FLAG_ONGOING_EVENT keeps the notification from being swiped away while the service runs.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // On destroy the service must request its own start again. Idling lets any posted restart
        // run before the next started service is read.
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(QUAVINOR_MYBGService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
