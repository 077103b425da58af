package com.quavinor.callhi.story.anynum.ber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.quavinor.callhi.story.anynum.ber.ACT.AD_FirstScreen;
import com.quavinor.callhi.story.anynum.ber.ACT.AD_ThirdScreen;
import com.quavinor.callhi.story.anynum.ber.appData.CallHisData.QUAVINOR_MobileActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_MainStartActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.HashSalt;

/** The start as Android runs it: launcher -> splash -> AD_ThirdScreen -> home -> feature menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Clicks the view and returns the activity class the click started (showAdThen runs it at once: ads are off). */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherSplashLastsSplashTimeThenLeadsToHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AD_FirstScreen.class.getName(), launch.getComponent().getClassName());
        AD_FirstScreen splash = Robolectric.buildActivity(AD_FirstScreen.class, launch).setup().get();

        // the remote-config fetch fails here: AdConfigLoader takes its defaults
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertEquals("6000", HashSalt.splashTime);
        assertEquals("false", HashSalt.isAdmob);
        assertNull("still on the splash before splashTime", shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AD_ThirdScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        AD_ThirdScreen third = Robolectric.buildActivity(AD_ThirdScreen.class, next).setup().get();
        assertEquals(QUAVINOR_MainStartActivity.class.getName(),
                shadowOf(third).getNextStartedActivity().getComponent().getClassName());
        assertTrue(third.isFinishing());
    }

    @Test
    public void homeButtonsOpenCallHistoryAndFeatureMenu() {
        QUAVINOR_MainStartActivity home = start(QUAVINOR_MainStartActivity.class);
        assertEquals(QUAVINOR_MobileActivity.class.getName(),
                click(home, R.id.btncallhistorys).getComponent().getClassName());
        assertEquals(QUAVINOR_StartActivity.class.getName(),
                click(home, R.id.btncallerids).getComponent().getClassName());
    }

    @Test
    public void homeAsksForMissingPermissions() {
        QUAVINOR_MainStartActivity home = start(QUAVINOR_MainStartActivity.class);
        assertNotNull(shadowOf(home).getLastRequestedPermission());
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
    }
}
