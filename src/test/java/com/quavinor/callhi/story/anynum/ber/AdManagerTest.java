/*
 * Robolectric tests that drive AdManager.showAdThen through its ad settings, which are held as
 * static strings on HashSalt, together with AdConfig's last-shown time and NativeAdManager's
 * pending interstitial action. Each test sets those statics, calls showAdThen with a counter as
 * the action, and checks how often the counter ran. The statics outlive a test, so the @After
 * method restores the ads-off defaults and one test's settings cannot leak into the next.
 */
package com.quavinor.callhi.story.anynum.ber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdConfig;
import app.ads.InterstitialFullScreenCallback;
import app.ads.NativeAdManager;
import config.HashSalt;

/** The rules every screen change rests on: AdManager.showAdThen always runs its action once. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * JUnit creates a new instance for every test method, so each test gets its own fully set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Counts how many times the action passed to showAdThen actually ran.
     */
    private final AtomicInteger runs = new AtomicInteger();

    @After
    public void resetConfig() {
        HashSalt.isAdmob = "false";
        HashSalt.adTime = "0";
        HashSalt.keyId1 = "";
        HashSalt.priority = "0";
        AdConfig.lastShownTime = 0L;
        NativeAdManager.getInstance().interstitial = null;
    }

    @Test
    public void actionRunsAtOnceWhenAdsAreOffOrNoInterstitialIsHeld() {
        AdManager.showAdThen(activity, runs::incrementAndGet);
        assertEquals(1, runs.get());

        HashSalt.isAdmob = "true";
        AdManager.showInterstitial(activity); // the load fails: no ad server here
        // Runs the queued main-looper work so that the failed load is fully handled before
        // interstitialAd is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(NativeAdManager.getInstance().interstitialAd);
        AdManager.showAdThen(activity, runs::incrementAndGet);
        assertEquals(2, runs.get());
        // Once the action has run without an ad, no pending action may remain in NativeAdManager;
        // otherwise a later dismissal could run it a second time.
        assertNull(NativeAdManager.getInstance().interstitial);
    }

    @Test
    public void actionRunsWithNoAdInsideTheAdInterval() {
        HashSalt.isAdmob = "true";
        HashSalt.adTime = "30";
        // The last show is stamped as now and the interval is 30, so the interval has not passed.
        // showAdThen must skip the ad and run the action directly.
        AdConfig.lastShownTime = System.currentTimeMillis();
        AdManager.showAdThen(activity, runs::incrementAndGet);
        assertEquals(1, runs.get());
    }

    @Test
    public void actionRunsInAlternateModeWhenNoAdIsDueOrAdsAreOff() {
        HashSalt.keyId1 = "true";
        HashSalt.priority = "1"; // the show count is even, so no ad is due
        HashSalt.isAdmob = "true";
        AdManager.showAdThen(activity, runs::incrementAndGet);
        HashSalt.isAdmob = "false";
        AdManager.showAdThen(activity, runs::incrementAndGet);
        assertEquals(2, runs.get());
    }

    @Test
    public void dismissingTheInterstitialRunsThePendingActionOnce() {
        NativeAdManager manager = NativeAdManager.getInstance();
        manager.activity = activity;
        manager.interstitial = runs::incrementAndGet;
        InterstitialFullScreenCallback callback = new InterstitialFullScreenCallback(manager);
        // Dismissing twice checks that the pending action is cleared after its first run, so a
        // repeated dismissal callback does not change screens twice.
        callback.onAdDismissedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
        assertEquals(1, runs.get());
    }
}
