/*
 * Holds the helpers the other tests import statically, plus tests of the start path. click
 * performs a click, idles the main looper and returns the next intent recorded on the application.
 * open also asserts the target class and builds that activity from the intent. type focuses a
 * field and then sets its text, and text joins the texts of TextViews. row forces a layout so list
 * rows exist, and await polls a condition while idling. Because click reads one application-wide
 * queue, each started intent is returned once, and a click that starts nothing yields null unless
 * an earlier start was left unread.
 */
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavinor.callhi.story.anynum.ber.ACT.AD_FirstScreen;
import com.quavinor.callhi.story.anynum.ber.ACT.AD_ThirdScreen;
import com.quavinor.callhi.story.anynum.ber.appData.CallHisData.QUAVINOR_EmailActivity;
import com.quavinor.callhi.story.anynum.ber.appData.CallHisData.QUAVINOR_MobileActivity;
import com.quavinor.callhi.story.anynum.ber.appData.CallHisData.QUAVINOR_PlanActivity;
import com.quavinor.callhi.story.anynum.ber.appData.CallHisData.QUAVINOR_TypesActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_MainStartActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.payment3.PayUCheckoutListener;

import config.HashSalt;
import config.PaymentKeys;

/** The start as Android runs it: launcher -> splash -> AD_ThirdScreen -> home -> feature menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static <T extends Activity> T start(Class<T> cls) {
        // Built without an intent, so the activity receives a default one. setup takes it to
        // resumed and visible.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Clicks the view and returns the intent of the activity the click started (showAdThen runs it at once: ads are off). */
    static Intent click(Activity activity, int id) {
        return click(activity.findViewById(id));
    }

    static Intent click(View view) {
        view.performClick();
        // Idling runs work the click posted to the main looper, such as a delayed start. Without
        // it, such a start would not yet be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // Reading from the application's shadow catches starts from any context, not only from the
        // clicked activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the view, checks that it opened the given screen, and starts that screen. */
    static <T extends Activity> T open(Activity activity, int id, Class<T> screen) {
        return open(activity.findViewById(id), screen);
    }

    static <T extends Activity> T open(View view, Class<T> screen) {
        Intent intent = click(view);
        assertNotNull("button opens nothing", intent);
        // Only the component class name is compared, so extras in the intent are not checked.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types into a field as a user does: the field takes focus first. */
    static void type(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field); // Robolectric's getCurrentFocus reads its shadow
        field.setText(text);
    }

    /** The texts of the views, joined by spaces. */
    static String text(Activity activity, int... ids) {
        return text(activity.getWindow().getDecorView(), ids);
    }

    static String text(View view, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // Every id must name a TextView under view. The first text has no leading space, and
            // no ids give an empty string.
            texts.append(texts.length() == 0 ? "" : " ").append(((TextView) view.findViewById(id)).getText());
        }
        return texts.toString();
    }

    /** The clickable view of row i of a list or grid, once the list is laid out. */
    static View row(Activity activity, int list, int i, int clickable) {
        ViewGroup view = activity.findViewById(list);
        // Lists get no layout pass on their own here. A forced 1080 by 4000 pixel measure and
        // layout makes a RecyclerView or grid create its row views.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        // Only rows that fit within the 4000 px height exist as children, so i must be among
        // those.
        View row = view.getChildAt(i);
        return clickable == 0 ? row : row.findViewById(clickable);
    }

    /** Idles the main looper until done holds (a list filter runs on its own thread). */
    static void await(BooleanSupplier done) {
        // Polls up to 500 times with a 10 ms sleep before each idle, about 5 seconds. It then
        // returns without failing, so callers must assert the condition themselves.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void launcherSplashLastsSplashTimeThenLeadsToHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AD_FirstScreen.class.getName(), launch.getComponent().getClassName());
        AD_FirstScreen splash = Robolectric.buildActivity(AD_FirstScreen.class, launch).setup().get();

        // the remote-config fetch fails here: AdConfigLoader takes its defaults
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        // These static fields hold the defaults set after the failed fetch. The idles show that
        // 6000 is read as milliseconds.
        assertEquals("6000", HashSalt.splashTime);
        assertEquals("false", HashSalt.isAdmob);
        assertNull("still on the splash before splashTime", shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AD_ThirdScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The third screen forwards as soon as setup finishes, so no idle is needed before reading
        // its started intent.
        AD_ThirdScreen third = Robolectric.buildActivity(AD_ThirdScreen.class, next).setup().get();
        assertEquals(QUAVINOR_MainStartActivity.class.getName(),
                shadowOf(third).getNextStartedActivity().getComponent().getClassName());
        assertTrue(third.isFinishing());
    }

    @Test
    public void homeButtonOpensTheFeatureMenu() {
        open(start(QUAVINOR_MainStartActivity.class), R.id.btncallerids, QUAVINOR_StartActivity.class);
    }

    @Test
    public void callHistoryRequestReachesTheCheckoutWhichAnswersUnpaid() throws Exception {
        QUAVINOR_MobileActivity mobile = open(start(QUAVINOR_MainStartActivity.class), R.id.btncallhistorys, QUAVINOR_MobileActivity.class);
        type(mobile, R.id.edtmobile, "98101");
        click(mobile, R.id.btnnext);
        // Five digits are refused with this toast. The valid number typed next replaces the text
        // in the same field.
        assertEquals("Enter a valid 10 digit mobile number", ShadowToast.getTextOfLatestToast());
        type(mobile, R.id.edtmobile, "9810123456");
        QUAVINOR_EmailActivity email = open(mobile, R.id.btnnext, QUAVINOR_EmailActivity.class);
        type(email, R.id.edtemail, "asha@example.com");
        QUAVINOR_TypesActivity types = open(email, R.id.btnnext, QUAVINOR_TypesActivity.class);
        types.findViewById(R.id.rbboth).performClick();
        QUAVINOR_PlanActivity plan = open(types, R.id.btnnext, QUAVINOR_PlanActivity.class);
        assertEquals("Call and SMS history\nNumber: 9810123456\nEmail: asha@example.com \u20B9299",
                text(plan, R.id.tvsummary, R.id.tvprice));

        click(plan, R.id.btnbuy);
        // The buy click opens no dialog, which is the unpaid outcome this test expects.
        assertNull("the gateway stand-in answers unpaid: no payment-done dialog", ShadowDialog.getLatestDialog());

        // generateHash is called directly with a known request. It must answer under the same
        // hashName with the SHA-512 of this string followed by PaymentKeys.salt.
        String hashString = PaymentKeys.key + "|txn1|299|Call and SMS history|9810123456|asha@example.com|||||||||||";
        HashMap<String, String> request = new HashMap<>();
        request.put("hashName", "payment_hash");
        request.put("hashString", hashString);
        AtomicReference<HashMap<String, String>> answer = new AtomicReference<>();
        // The answer is read right after the call, so this relies on the callback having run
        // before generateHash returns.
        new PayUCheckoutListener(plan).generateHash(request, answer::set);
        byte[] sha512 = MessageDigest.getInstance("SHA-512").digest((hashString + PaymentKeys.salt).getBytes(StandardCharsets.UTF_8));
        // The BigInteger with signum 1 reads the 64-byte digest as unsigned. %0128x pads it to 128
        // lowercase hex digits, restoring any leading zeros the number drops.
        assertEquals(String.format("%0128x", new BigInteger(1, sha512)), answer.get().get("payment_hash"));
    }

    @Test
    public void homeAsksForMissingPermissions() {
        QUAVINOR_MainStartActivity home = start(QUAVINOR_MainStartActivity.class);
        // With no permissions granted, starting home must request them, and the request carries
        // code 1.
        assertNotNull(shadowOf(home).getLastRequestedPermission());
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
    }
}
