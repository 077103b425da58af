/*
 * Walks the number-locator submenu through StartTest's helpers: each step clicks a button, asserts
 * which activity it started, and builds that activity from the recorded intent. The history test
 * searches a number with the mobile tracker, then checks that the history lists it once. It also
 * checks that searching again from the row saves nothing and that deleting through the
 * confirmation dialog empties the list. The STD and ISD tests search by name, then by code after
 * switching the radio button, and finally by a code with no entry, which shows a toast and opens
 * no detail screen.
 */
package com.quavinor.callhi.story.anynum.ber;

import static com.quavinor.callhi.story.anynum.ber.StartTest.click;
import static com.quavinor.callhi.story.anynum.ber.StartTest.open;
import static com.quavinor.callhi.story.anynum.ber.StartTest.row;
import static com.quavinor.callhi.story.anynum.ber.StartTest.text;
import static com.quavinor.callhi.story.anynum.ber.StartTest.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.CallHistory.QUAVINOR_CallHistory;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.ISDCodeInfo.QUAVINOR_ISDCodeActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.ISDCodeInfo.QUAVINOR_ISDCodeInfoActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_MobileTrackerActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_SearchActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.QUAVINOR_SubNumberActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.STDCodeInfo.QUAVINOR_STDCodeActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.STDCodeInfo.QUAVINOR_STDCodeInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The number-locator menu's jobs after the mobile-number locator: search history, STD and ISD codes. */
@RunWith(RobolectricTestRunner.class)
public class NumberLocatorTest {
    /**
     * Rebuilt in setUp for every test. Each screen is opened from this activity, so every
     * history() call builds a new history activity that reads the saved state at that moment.
     */
    private QUAVINOR_SubNumberActivity sub;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // a task's onPostExecute then runs on the click's idle
        sub = StartTest.start(QUAVINOR_SubNumberActivity.class);
    }

    private QUAVINOR_CallHistory history() {
        return open(sub, R.id.btncallhistory, QUAVINOR_CallHistory.class);
    }

    @Test
    public void searchHistoryListsASearchOnceAndDeletesIt() {
        // This runs before any search in this test, so the empty view is expected to show.
        assertEquals("a new user has no history", View.VISIBLE, history().findViewById(R.id.tvempty).getVisibility());

        QUAVINOR_MobileTrackerActivity tracker = open(sub, R.id.btnmobilenumberlocator, QUAVINOR_MobileTrackerActivity.class);
        type(tracker, R.id.edtsearchnumber, "9810123456");
        open(tracker, R.id.tvStart, QUAVINOR_SearchActivity.class);
        QUAVINOR_CallHistory listed = history();
        // Passing 0 as the clickable id returns the row view itself, not a child of it.
        View entry = row(listed, R.id.recycler_view, 0, 0);
        // text joins the three views with single spaces, so the expected string is the number,
        // operator and location in that order.
        assertEquals("9810123456 Airtel Delhi", text(entry, R.id.tvnumber, R.id.tvoperator, R.id.tvlocation));

        // The row's own search control opens a search activity straight from the history screen,
        // and the operator shown there must match the saved row.
        QUAVINOR_SearchActivity again = open(row(listed, R.id.recycler_view, 0, R.id.tvSearch), QUAVINOR_SearchActivity.class);
        assertEquals("Airtel", text(again, R.id.tvcarrier));
        // A freshly built history screen still counts one row, which shows that a search started
        // from history is not stored a second time.
        assertEquals("searching again saves nothing", 1, history().adapter.getItemCount());

        // Deleting asks for confirmation first. The latest dialog's positive button confirms, and
        // idling the main looper lets the resulting update reach the same listed instance before
        // its views are checked.
        row(listed, R.id.recycler_view, 0, R.id.tvDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, listed.findViewById(R.id.tvempty).getVisibility());
        assertEquals(View.GONE, listed.findViewById(R.id.recycler_view).getVisibility());
    }

    /** Types the query and starts the search; returns the detail screen it opens, if one is named. */
    private static <T extends Activity> T search(Activity screen, String query, Class<T> detail) {
        type(screen, R.id.edtsearch, query);
        // When a detail class is given, open asserts that the start button launched exactly that
        // class and builds it. When null is given, the button is only clicked and null is
        // returned, for queries whose result is a toast.
        if (detail != null) return open(screen, R.id.tvStart, detail);
        click(screen, R.id.tvStart);
        return null;
    }

    @Test
    public void stdCodeInfoFindsByCityAndByCode() {
        QUAVINOR_STDCodeInfoActivity std = open(sub, R.id.btnstdcodeinfo, QUAVINOR_STDCodeInfoActivity.class);
        assertEquals("011 Delhi India", text(search(std, "Delhi", QUAVINOR_STDCodeActivity.class), R.id.tvstd, R.id.tvcity, R.id.tvcountry));
        // After the radio switch the query is treated as a code. The query 22 matches the entry
        // whose code is shown with a leading zero as 022.
        std.findViewById(R.id.radioSTD).performClick();
        assertEquals("022 MUMBAI", text(search(std, "22", QUAVINOR_STDCodeActivity.class), R.id.tvstd, R.id.tvcity));
        // A code with no entry shows the not-found toast rather than a detail screen.
        search(std, "99", null);
        assertEquals("No data found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void isdCodeInfoFindsByCountryAndByCode() {
        QUAVINOR_ISDCodeInfoActivity isd = open(sub, R.id.btnisdcodeinfo, QUAVINOR_ISDCodeInfoActivity.class);
        assertEquals("91 India", text(search(isd, "India", QUAVINOR_ISDCodeActivity.class), R.id.tvisd, R.id.tvcountry));
        // The ISD search mirrors the STD one: after this switch the query 44 is matched as a code
        // instead of a country name.
        isd.findViewById(R.id.radioISD).performClick();
        assertEquals("44 UNITED KINGDOM", text(search(isd, "44", QUAVINOR_ISDCodeActivity.class), R.id.tvisd, R.id.tvcountry));
        search(isd, "999", null);
        assertEquals("No data found!", ShadowToast.getTextOfLatestToast());
    }
}
