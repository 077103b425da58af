/*
 * Checks the recharge-plan screen against the local plan server from recharge.PlanServer, bound to
 * the port in the url string resource. The test reaches the screen from the feature menu. Then,
 * for each of three circle and operator pairs, it picks both spinner entries in the latest dialog,
 * submits, waits until the reply replaces the current tab's view, and reads every tab into one
 * string. server is shared with the @After method, which stops it even when an assertion fails.
 */
package com.quavinor.callhi.story.anynum.ber;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import com.quavinor.callhi.story.anynum.ber.appData.RechargePlan.QUAVINOR_RechargePlan;
import com.sun.net.httpserver.HttpServer;

import java.net.BindException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import recharge.PlanServer;

/** Feature menu -> Recharge Plan -> dialog: each submitted circle and operator fills the tabs from the plan server. */
@RunWith(RobolectricTestRunner.class)
public class RechargePlanTest {
    private HttpServer server;
    private QUAVINOR_RechargePlan plan;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void submittedCircleAndOperatorShowTheirPlansInEachTab() throws Exception {
        QUAVINOR_StartActivity menu = StartTest.start(QUAVINOR_StartActivity.class);
        // The server is started before the button is clicked, so it is already listening when the
        // first submit sends its request.
        server = startServer(menu.getString(R.string.url));
        Intent intent = StartTest.click(menu, R.id.btnrechargeplan);
        // click only returns the intent, so the recharge screen is built here from that intent
        // with the full lifecycle.
        plan = Robolectric.buildActivity(QUAVINOR_RechargePlan.class, intent).setup().get();

        submit("Maharashtra", "Jio");
        // Expected format from tabs(): each tab title and a colon, then the first line of every
        // plan joined by commas, with tabs separated by a vertical bar.
        assertEquals("TOPUP: ₹10  •  NA, ₹20  •  NA | FULLTT: ₹100  •  NA"
                + " | DATA: ₹19  •  1 day, ₹61  •  Current plan | COMBO: ₹299  •  28 days, ₹719  •  84 days"
                + " | ROAMING: ₹575  •  1 day", tabs());

        // The change button brings up the dialog again, and submit then works on that newest
        // dialog.
        plan.findViewById(R.id.btnchange).performClick();
        submit("Delhi NCR", "Airtel");
        assertEquals("TOPUP: ₹50  •  NA | FULLTT: ₹500  •  NA | DATA: ₹49  •  1 day"
                + " | COMBO: ₹265  •  28 days, ₹155  •  24 days | ROAMING: No plans found", tabs());

        plan.findViewById(R.id.btnchange).performClick();
        submit("Kolkata", "BSNL");
        // This pair has no plans, so every tab shows its empty text and no rows.
        assertEquals("TOPUP: No plans found | FULLTT: No plans found | DATA: No plans found"
                + " | COMBO: No plans found | ROAMING: No plans found", tabs());
    }

    /** The url setting's port is the same for every build on this machine: waits while a parallel run holds it. */
    private static HttpServer startServer(String url) throws Exception {
        // Retries once per second after each BindException. Tries 0 to 60 give 61 attempts and 60
        // sleeps, about a minute, before the 61st failure is rethrown.
        for (int tries = 0; ; tries++) {
            try {
                return PlanServer.start(url);
            } catch (BindException e) {
                if (tries == 60) throw e;
                Thread.sleep(1000);
            }
        }
    }

    /** Picks both names in the open dialog, submits, and waits until the reply has redrawn the tabs. */
    private void submit(String circle, String service) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        pick(dialog.findViewById(R.id.spcircle), circle);
        pick(dialog.findViewById(R.id.spservice), service);
        // The reply counts as arrived once the fragment at the pager's current position has a
        // different view object than this one.
        View before = currentTab();
        dialog.findViewById(R.id.btnsubmit).performClick();
        // The loop is bounded at 1000 rounds of idle plus a 10 ms sleep, roughly 10 seconds. If
        // nothing changes, it ends quietly and the tab assertions report whatever is shown.
        for (int i = 0; i < 1000 && currentTab() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The reply comes over a real socket on another thread, so the loop needs wall-clock
            // time between idles for the result to be posted to the main looper.
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    private static void pick(Spinner spinner, String name) {
        // The entry is found by its exact text in the spinner's adapter and selected by that
        // position.
        spinner.setSelection(((ArrayAdapter<String>) spinner.getAdapter()).getPosition(name));
    }

    private View currentTab() {
        ViewPager pager = plan.findViewById(R.id.container);
        // A FragmentPagerAdapter tags its fragments as android:switcher:, then the container id, a
        // colon and the item id. With default item ids the item id is the position, so this finds
        // the fragment of the selected page.
        return plan.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + pager.getCurrentItem()).getView();
    }

    /** What each tab shows once selected: the empty text if visible, then the first line (price, validity) of each plan. */
    private String tabs() {
        TabLayout tabs = plan.findViewById(R.id.tabs);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Selecting a tab and idling lets the pager move to that page, so currentTab returns
            // the fragment for tab i.
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            View tab = currentTab();
            TextView empty = tab.findViewById(R.id.tvempty);
            ListView list = tab.findViewById(R.id.planlist);
            shown.append(i > 0 ? " | " : "").append(tabs.getTabAt(i).getText()).append(':');
            if (empty.getVisibility() == View.VISIBLE) shown.append(' ').append(empty.getText());
            for (int j = 0; j < list.getCount(); j++) {
                // Each plan item is a multi-line string, and only the text before the first
                // newline is kept, for example ₹10  •  NA.
                shown.append(j > 0 ? ", " : " ").append(((String) list.getItemAtPosition(j)).split("\n")[0]);
            }
        }
        return shown.toString();
    }
}
