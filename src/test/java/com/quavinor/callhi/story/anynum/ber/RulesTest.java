/*
 * Each test builds the screen it needs directly from its class with StartTest.start, without
 * walking the menus, and checks one refusal or edge path. setUp makes background tasks run inline,
 * so their results are in place once a click's idle returns. The phone-state and popup helpers
 * come from CallerIdTest, and the map test uses MapDouble in place of a drawable map.
 */
package com.quavinor.callhi.story.anynum.ber;

import static com.quavinor.callhi.story.anynum.ber.StartTest.click;
import static com.quavinor.callhi.story.anynum.ber.StartTest.open;
import static com.quavinor.callhi.story.anynum.ber.StartTest.start;
import static com.quavinor.callhi.story.anynum.ber.StartTest.text;
import static com.quavinor.callhi.story.anynum.ber.StartTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;

import com.quavinor.callhi.story.anynum.ber.appData.CallHisData.QUAVINOR_EmailActivity;
import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.CurrentAddress.QUAVINOR_CurrentAddress;
import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.TraficFinder.QUAVINOR_FinderTraffic;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.CallHistory.QUAVINOR_CallHistory;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.ISDCodeInfo.QUAVINOR_ISDCodeInfoActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_MobileTrackerActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_SearchActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.STDCodeInfo.QUAVINOR_STDCodeInfoActivity;
import com.quavinor.callhi.story.anynum.ber.appData.Services.QUAVINOR_MyPopupService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void anUnknownNumberIsNotFoundAndNotSaved() {
        QUAVINOR_MobileTrackerActivity tracker = start(QUAVINOR_MobileTrackerActivity.class);
        type(tracker, R.id.edtsearchnumber, "5550001111");
        open(tracker, R.id.tvStart, QUAVINOR_SearchActivity.class);
        // The search screen still opens. The toast reports the miss, and a freshly built history
        // screen shows its empty view, so nothing was saved.
        assertEquals("Number Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, start(QUAVINOR_CallHistory.class).findViewById(R.id.tvempty).getVisibility());
    }

    @Test
    public void emptyCodeSearchesAskForInput() {
        QUAVINOR_STDCodeInfoActivity std = start(QUAVINOR_STDCodeInfoActivity.class);
        // A query of spaces only counts as empty: the click starts nothing, so it returns null.
        type(std, R.id.edtsearch, "  ");
        assertNull(click(std, R.id.tvStart));
        assertEquals("Enter City/STD Code", ShadowToast.getTextOfLatestToast());
        QUAVINOR_ISDCodeInfoActivity isd = start(QUAVINOR_ISDCodeInfoActivity.class);
        // The ISD field is left untouched, so an empty query is searched. This screen shows its
        // own toast text, which differs from the STD one.
        assertNull(click(isd, R.id.tvStart));
        assertEquals("Enter Find By City/STD Code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBadEmailIsRefused() {
        QUAVINOR_EmailActivity email = start(QUAVINOR_EmailActivity.class);
        // An address with nothing after the @ is refused with a toast, and no next screen is
        // started.
        type(email, R.id.edtemail, "asha@");
        assertNull(click(email, R.id.btnnext));
        assertEquals("Enter a valid email address", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMyLocationBoxIsClearedWithoutLocationPermission() {
        QUAVINOR_FinderTraffic traffic = start(QUAVINOR_FinderTraffic.class);
        CheckBox myLocation = traffic.findViewById(R.id.my_location);
        // The box is checked before the map is ready. onMapReady is then called by hand with
        // MapDouble's map, because no real map loads here.
        myLocation.performClick();
        MapDouble maps = new MapDouble();
        traffic.onMapReady(maps.map);
        assertFalse(myLocation.isChecked());
        // No location permission is granted in this test. The box is therefore cleared, and the
        // map delegate never receives a my-location call, so calls has no entry for it.
        assertNull(maps.calls.get("setMyLocationEnabled"));
    }

    @Test
    public void aLocationWithoutAFixGivesNoAddress() {
        // Permission is granted and GPS is enabled, but no last-known location is set on the
        // location manager, so there is no fix. The address text falls back to the address_unknown
        // string.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        QUAVINOR_CurrentAddress here = start(QUAVINOR_CurrentAddress.class);
        assertEquals(here.getString(R.string.address_unknown), text(here, R.id.tvaddress));
    }

    @Test
    public void thePopupFindsTheCircleBehindATrunkZero() {
        // An 11-digit number with a leading 0 must still resolve to its circle. The operator and
        // circle texts are joined by a space.
        CallerIdTest.phoneState(TelephonyManager.EXTRA_STATE_RINGING, "09876543210");
        CallerIdTest.startPopup();
        assertEquals("Airtel Circle : Punjab", text(QUAVINOR_MyPopupService.popupLayout, R.id.operator, R.id.textViewCallScreen));
    }

    @Test
    public void aStoppedPopupTakesItsCollapsedIconAlong() {
        CallerIdTest.phoneState(TelephonyManager.EXTRA_STATE_RINGING, "9810123456");
        ServiceController<QUAVINOR_MyPopupService> popup = CallerIdTest.startPopup();
        // Collapsing moves the popup to a floating icon, and iconView gains a window parent.
        click(QUAVINOR_MyPopupService.popupLayout.findViewById(R.id.Button01)); // collapse to the floating icon
        assertNotNull(popup.get().iconView.getParent());
        popup.destroy();
        // Destroying the service must remove the icon as well, which shows as its parent becoming
        // null.
        assertNull(popup.get().iconView.getParent());
    }
}
