/*
 * Drives the app from its start menu under Robolectric, opening each feature by clicking its
 * button and checking what it shows, stores or starts. setUp grants the runtime permissions the
 * features ask for, makes AsyncTask work run inline and starts a fresh menu through
 * StartTest.start before each test. The static helpers imported from StartTest (open, click, type,
 * text, row, await) carry every step. Contacts and Geocoding supply fixed data for the contacts
 * provider and for Geocoder. locate sets the location providers and the last GPS fix before a
 * location feature reads them. MapDouble's recorded calls are read back by method name to check
 * what a screen did to its map.
 */
package com.quavinor.callhi.story.anynum.ber;

import static com.quavinor.callhi.story.anynum.ber.StartTest.await;
import static com.quavinor.callhi.story.anynum.ber.StartTest.click;
import static com.quavinor.callhi.story.anynum.ber.StartTest.open;
import static com.quavinor.callhi.story.anynum.ber.StartTest.row;
import static com.quavinor.callhi.story.anynum.ber.StartTest.text;
import static com.quavinor.callhi.story.anynum.ber.StartTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quavinor.callhi.story.anynum.ber.appData.AudioManager.QUAVINOR_AudioActivity;
import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.QUAVINOR_BalanceActivity;
import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.QUAVINOR_BankActivity;
import com.quavinor.callhi.story.anynum.ber.appData.CallerInfo.QUAVINOR_CallerActivity;
import com.quavinor.callhi.story.anynum.ber.appData.Compass.QUAVINOR_SubCompass;
import com.quavinor.callhi.story.anynum.ber.appData.Compass.Standard.QUAVINOR_StandardActivity;
import com.quavinor.callhi.story.anynum.ber.appData.ContactList.QUAVINOR_ListContact;
import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.CurrentAddress.QUAVINOR_CurrentAddress;
import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.QUAVINOR_SubLocationInfo;
import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.TraficFinder.QUAVINOR_FinderTraffic;
import com.quavinor.callhi.story.anynum.ber.appData.NearByPlace.QUAVINOR_NearAroundMe;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_LocationActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_MobileTrackerActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_SearchActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.QUAVINOR_SubNumberActivity;
import com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo.DeviceInfo.QUAVINOR_DeviceActivity;
import com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo.QUAVINOR_SubPhoneActivity;
import com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo.SystemInfo.QUAVINOR_SystemActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.CALLHIS_SubSimcardActivity;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.SIMInfo.QUAVINOR_SimDetailsActivity;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.SIMInfo.QUAVINOR_SimInfoActivity;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.USSDInfo.QUAVINOR_USSDDetailActivity;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.USSDInfo.QUAVINOR_USSDInfoActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The feature menu's jobs, each reached through its button as a user does. */
@RunWith(RobolectricTestRunner.class)
public class FeatureMenuTest {
    /**
     * Created anew in setUp for each test and the root from which every feature is opened.
     */
    private QUAVINOR_StartActivity menu;

    @Before
    public void setUp() {
        // Granted before the menu starts, so each screen finds these permissions held; one test
        // later denies CALL_PHONE to reach the permission-request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        // Task bodies run synchronously on the calling thread; the location test swaps in a
        // worker-thread executor for the address lookup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // a task's onPostExecute then runs on the click's idle
        menu = StartTest.start(QUAVINOR_StartActivity.class);
    }

    @Test
    public void numberLocatorFindsOperatorAndCircleAndMapsTheArea() throws Exception {
        QUAVINOR_SubNumberActivity sub = open(menu, R.id.btnnumberlocator, QUAVINOR_SubNumberActivity.class);
        QUAVINOR_MobileTrackerActivity tracker = open(sub, R.id.btnmobilenumberlocator, QUAVINOR_MobileTrackerActivity.class);
        // Five digits are rejected with a toast; the ten-digit numbers below each open a result
        // screen.
        type(tracker, R.id.edtsearchnumber, "98101");
        click(tracker, R.id.tvStart);
        assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast());

        type(tracker, R.id.edtsearchnumber, "7012345678");
        // Each search starts a new result screen from the same tracker, whose field is retyped
        // before every search.
        QUAVINOR_SearchActivity jio = open(tracker, R.id.tvStart, QUAVINOR_SearchActivity.class);
        assertEquals("Reliance Jio Maharashtra", text(jio, R.id.tvcarrier, R.id.tvlocation));
        type(tracker, R.id.edtsearchnumber, "9810123456");
        QUAVINOR_SearchActivity airtel = open(tracker, R.id.tvStart, QUAVINOR_SearchActivity.class);
        assertEquals("9810123456 Airtel Delhi", text(airtel, R.id.tvnumber, R.id.tvcarrier, R.id.tvlocation));
        // With CALL_PHONE granted, the call button starts a tel: intent for the shown number;
        // click hands back the intent it started.
        assertEquals("tel:9810123456", click(airtel, R.id.btncall).getDataString());
        // After this denial the same button starts the system permission request instead of
        // calling, asking for CALL_PHONE alone.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        assertEquals("no call without the permission, which is asked for",
                "android.content.pm.action.REQUEST_PERMISSIONS", click(airtel, R.id.btncall).getAction());
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(airtel).getLastRequestedPermission().requestedPermissions);

        QUAVINOR_LocationActivity live = open(airtel, R.id.btnmap, QUAVINOR_LocationActivity.class);
        Intent extras = live.getIntent();
        // The map screen receives latitude, longitude and area as string extras, joined here into
        // one line.
        assertEquals("28.6139 77.2090 Delhi", extras.getStringExtra("lat") + " " + extras.getStringExtra("lng")
                + " " + extras.getStringExtra("area"));
        MapDouble maps = new MapDouble();
        // onMapReady is called by hand with the recording map, so the screen's map calls land in
        // maps.calls.
        live.onMapReady(maps.map);
        ((zzan) maps.calls.get("setOnMapLoadedCallback")).zzb(); // the map has loaded
        MarkerOptions marker = (MarkerOptions) maps.calls.get("addMarker");
        assertEquals(new LatLng(28.6139, 77.2090), marker.getPosition());
        assertEquals("Delhi", marker.getTitle());
        // moveCamera is recorded as its position and zoom, here zoom 10.
        assertArrayEquals(new Object[]{new LatLng(28.6139, 77.2090), 10f}, (Object[]) maps.calls.get("moveCamera"));
    }

    @Test
    public void callerSettingsBoxesPersist() {
        QUAVINOR_CallerActivity caller = open(menu, R.id.btncallerinfo, QUAVINOR_CallerActivity.class);
        CheckBox in = caller.findViewById(R.id.in_check);
        assertTrue("nothing saved yet: on", in.isChecked());
        // Unchecking the incoming-call box is what must persist.
        in.performClick();

        // A second open from the menu builds a new activity, so its unchecked box can only come
        // from stored state; the outgoing box, never touched, stays checked.
        QUAVINOR_CallerActivity again = open(menu, R.id.btncallerinfo, QUAVINOR_CallerActivity.class);
        assertFalse(((CheckBox) again.findViewById(R.id.in_check)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.out_check)).isChecked());
    }

    @Test
    public void contactListFiltersAndDialsTheTappedContact() {
        // Registers Contacts under the contacts authority, so the list screen reads its two rows.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        QUAVINOR_ListContact list = open(menu, R.id.btncontactlist, QUAVINOR_ListContact.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());

        SearchView search = list.findViewById(R.id.searchView);
        // A submitted query with no match shows a toast. The next query is not submitted and
        // filters as typed, so the test waits for the adapter to shrink to one row.
        search.setQuery("zzz", true);
        assertEquals("No Match found", ShadowToast.getTextOfLatestToast());
        search.setQuery("ravi", false);
        await(() -> rows.getAdapter().getItemCount() == 1);
        View ravi = row(list, R.id.recycler_view, 0, 0);
        assertEquals("Ravi Kumar", text(ravi, R.id.contact_name));
        // The tapped row starts ACTION_DIAL, which only fills the dialer and needs no call
        // permission.
        Intent dial = click(ravi);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9810123456", dial.getDataString());
    }

    /** The phone's contacts provider, with two contacts. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores uri, selection, args and sort and returns both rows for any query. addRow throws
         * unless the projection has exactly four columns, each row giving the name first and the
         * number third.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Asha Rao", null, "9876543210", null});
            cursor.addRow(new Object[]{"Ravi Kumar", null, "9810123456", null});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void simAndUssdCodesOfTwoOperatorsEachAndDialACode() {
        CALLHIS_SubSimcardActivity sim = open(menu, R.id.btnsimcardinfo, CALLHIS_SubSimcardActivity.class);
        QUAVINOR_SimInfoActivity operators = open(sim, R.id.btnsiminfo, QUAVINOR_SimInfoActivity.class);
        // In the operator list row 0 is Airtel and row 6 is Jio, as the titles checked below
        // confirm; row 1 of each detail list holds the balance code.
        QUAVINOR_SimDetailsActivity airtel = open(row(operators, R.id.rcList, 0, R.id.main), QUAVINOR_SimDetailsActivity.class);
        assertEquals("Airtel: Main Balance Enquiry *123#", text(airtel, R.id.tvtitle) + ": "
                + text(row(airtel, R.id.rcDetailList, 1, 0), R.id.tvDetailTitle, R.id.tvDetailCode));
        QUAVINOR_SimDetailsActivity jio = open(row(operators, R.id.rcList, 6, R.id.main), QUAVINOR_SimDetailsActivity.class);
        assertEquals("Jio *367#", text(jio, R.id.tvtitle) + " " + text(row(jio, R.id.rcDetailList, 1, 0), R.id.tvDetailCode));

        QUAVINOR_USSDInfoActivity ussd = open(sim, R.id.btnussdinfo, QUAVINOR_USSDInfoActivity.class);
        QUAVINOR_USSDDetailActivity airtelCodes = open(row(ussd, R.id.myGrid, 0, R.id.main), QUAVINOR_USSDDetailActivity.class);
        View first = row(airtelCodes, R.id.ll_view, 0, 0);
        assertEquals("Airtel: Main balance *123#", text(airtelCodes, R.id.tvtitle) + ": " + text(first, R.id.tv_name, R.id.tv_code));
        // The call button sits inside the first code row and dials that row's code.
        Intent dial = click(first.findViewById(R.id.callBtn));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Uri.encode turns the # into %23, so it is not read as the start of a URI fragment.
        assertEquals("tel:" + Uri.encode("*123#"), dial.getDataString());

        // Grid positions 6 and 7 are Jio and Reliance; their first code rows are checked.
        QUAVINOR_USSDDetailActivity jioCodes = open(row(ussd, R.id.myGrid, 6, R.id.main), QUAVINOR_USSDDetailActivity.class);
        assertEquals("Jio: *367#", text(jioCodes, R.id.tvtitle) + ": " + text(row(jioCodes, R.id.ll_view, 0, 0), R.id.tv_code));
        QUAVINOR_USSDDetailActivity relianceCodes = open(row(ussd, R.id.myGrid, 7, R.id.main), QUAVINOR_USSDDetailActivity.class);
        assertEquals("Reliance: *123#", text(relianceCodes, R.id.tvtitle) + ": " + text(row(relianceCodes, R.id.ll_view, 0, 0), R.id.tv_code));
    }

    @Test
    public void bankGridFilteredOpensTheBankItShows() {
        QUAVINOR_BankActivity banks = open(menu, R.id.btnbankinfo, QUAVINOR_BankActivity.class);
        // Typing filters the grid, so the matching bank moves to position 0.
        type(banks, R.id.editSearches, "union");
        QUAVINOR_BalanceActivity union = open(row(banks, R.id.gridView, 0, R.id.main), QUAVINOR_BalanceActivity.class);
        assertEquals("Union Bank of India 09223008586 18002222244", text(union, R.id.tvtitle, R.id.balanceNumber, R.id.customerNumber));
    }

    @Test
    public void compassShowsTheHeadingOfTwoAzimuths() {
        // Added to the sensor manager before the compass screen opens, so the listener it
        // registers receives the events sent below.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(orientation);
        QUAVINOR_SubCompass sub = open(menu, R.id.btncompass, QUAVINOR_SubCompass.class);
        QUAVINOR_StandardActivity compass = open(sub, R.id.btnstandardmode, QUAVINOR_StandardActivity.class);
        assertEquals(compass.getString(R.string.notsuppor), ShadowToast.getTextOfLatestToast()); // no compass feature here

        // Azimuth 90.2 shows as 90.0°E and 300 as 300.0°NW, so the header shows whole degrees with
        // a leading space, followed by the direction.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{90.2f, 0, 0}).build());
        assertEquals(" 90.0°E", text(compass, R.id.tvHeader));
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{300f, 0, 0}).build());
        assertEquals(" 300.0°NW", text(compass, R.id.tvHeader));
    }

    @Test
    public void audioPickerResultSetsTheDefaultRingtone() {
        QUAVINOR_AudioActivity audio = open(menu, R.id.btnaudiomanager, QUAVINOR_AudioActivity.class);
        Intent picker = click(audio, R.id.ringtone_select);
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // A cancelled pick must leave the default ringtone unset; only RESULT_OK with a picked URI
        // writes it.
        shadowOf(audio).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(audio, RingtoneManager.TYPE_RINGTONE));
        shadowOf(audio).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        assertEquals(tone, RingtoneManager.getActualDefaultRingtoneUri(audio, RingtoneManager.TYPE_RINGTONE));
    }

    /**
     * Turns GPS on or off, always turns the network provider off and stores the given point as
     * GPS's last fix. With on false both providers are off, which is the case that brings up the
     * location-off dialog; the fix is stored even then.
     */
    private static void locate(boolean on, double latitude, double longitude) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void nearbyPlaceFilteredOpensMapsAtTheDevicePosition() {
        locate(true, 28.6139, 77.209);
        QUAVINOR_NearAroundMe near = open(menu, R.id.btnnearbyplace, QUAVINOR_NearAroundMe.class);
        type(near, R.id.editSearches, "atm");
        // Typing "atm" filters asynchronously, so the test waits until one place is left.
        await(() -> near.adapter.getItemCount() == 1);
        View atm = row(near, R.id.revPlacesList, 0, R.id.llPlaceSelect);
        assertEquals("Atm", text(atm, R.id.txtPlaceName));
        Intent geo = click(atm);
        // The geo URI carries the device's fix from locate and the place name as its query, and
        // the intent is aimed at the Maps package.
        assertEquals("geo:28.6139,77.209?q=Atm", geo.getDataString());
        assertEquals("com.google.android.apps.maps", geo.getPackage());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no maps app here
        // With activity checking on, starting an intent that nothing resolves fails, and the
        // screen answers with a toast instead.
        click(atm);
        assertEquals(near.getString(R.string.please_install_google_map), ShadowToast.getTextOfLatestToast());
    }

    /** The platform geocoder, with one address for any position. */
    @Implements(Geocoder.class)
    public static class Geocoding {
        /**
         * Set by each lookup to whether it ran on the main looper's thread; read after the
         * current-address screen has opened.
         */
        static boolean onMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "Janpath, Connaught Place");
            // The second line echoes the coordinates asked for, so the test can tell that the
            // device's fix reached the geocoder.
            address.setAddressLine(1, "New Delhi " + latitude + "," + longitude);
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = Geocoding.class)
    public void locationInfoAppliesTheMapLayersAndFindsTheAddress() {
        QUAVINOR_SubLocationInfo sub = open(menu, R.id.btnlocationinfo, QUAVINOR_SubLocationInfo.class);
        QUAVINOR_FinderTraffic traffic = open(sub, R.id.btntrafficfinder, QUAVINOR_FinderTraffic.class);
        // Index 2 is satellite and 3 terrain; one is set before the map is ready and one after,
        // covering both paths.
        Spinner layers = traffic.findViewById(R.id.layers_spinner);
        layers.setSelection(2); // satellite
        traffic.findViewById(R.id.traffic).performClick();
        MapDouble maps = new MapDouble();
        // Choices made before onMapReady must be applied once the map arrives.
        traffic.onMapReady(maps.map);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, maps.calls.get("setMapType"));
        assertEquals(true, maps.calls.get("setTrafficEnabled"));
        assertEquals(false, maps.calls.get("setMyLocationEnabled")); // its box is unchecked
        traffic.findViewById(R.id.traffic).performClick(); // off again, on the ready map
        assertEquals(false, maps.calls.get("setTrafficEnabled"));
        layers.setSelection(3); // terrain, on the ready map
        // row lays the spinner out, which makes it deliver the pending selection to its listener.
        row(traffic, R.id.layers_spinner, 0, 0); // the spinner reports a new selection on its next layout
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, maps.calls.get("setMapType"));

        locate(true, 28.6315, 77.2167);
        // doInBackground now runs on a separate thread, so Geocoding sees a non-main looper. join
        // makes execute wait for the body, while onPostExecute is still queued for the main
        // looper.
        ShadowPausedAsyncTask.overrideExecutor(task -> { // a worker thread, as on a device
            Thread worker = new Thread(task);
            worker.start();
            try {
                worker.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        QUAVINOR_CurrentAddress here = open(sub, R.id.btncurrentaddress, QUAVINOR_CurrentAddress.class);
        // Runs the queued main-thread work, onPostExecute included, before the address text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the address lookup blocks the UI thread", Geocoding.onMainThread);
        // Both geocoder lines joined by a newline, with the coordinates set by locate.
        assertEquals("Janpath, Connaught Place\nNew Delhi 28.6315,77.2167", text(here, R.id.tvaddress));
        // Both providers are now off, so the next screen shows the location-off dialog on resume
        // instead of looking up an address.
        locate(false, 0, 0);
        QUAVINOR_CurrentAddress off = open(sub, R.id.btncurrentaddress, QUAVINOR_CurrentAddress.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(off.getString(R.string.location_off), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void phoneInfoShowsBuildAndDisplayValues() {
        // Set before the info screens open, so the device text is built from these values.
        ShadowBuild.setBrand("Quill");
        ShadowBuild.setModel("Q7 Pro");
        QUAVINOR_SubPhoneActivity sub = open(menu, R.id.btnphoneinfo, QUAVINOR_SubPhoneActivity.class);
        String device = text(open(sub, R.id.btndeviceinfo, QUAVINOR_DeviceActivity.class), R.id.tvinfo);
        assertTrue(device, device.contains("Brand: Quill\n") && device.contains("Model: Q7 Pro\n"));
        DisplayMetrics metrics = sub.getResources().getDisplayMetrics();
        // The resolution is width by height in pixels, taken from the current display metrics.
        assertTrue(device, device.contains("Screen resolution: " + metrics.widthPixels + " x " + metrics.heightPixels + " px"));
        String system = text(open(sub, R.id.btnsysteminfo, QUAVINOR_SystemActivity.class), R.id.tvinfo);
        assertTrue(system, system.contains("API level: " + Build.VERSION.SDK_INT + "\n"));
    }

    @Test
    public void dataUsageOpensSystemSettingsOrSaysNotSupported() {
        // The button starts an explicit intent naming the system data-usage settings activity.
        Intent intent = click(menu, R.id.btndatausage);
        assertEquals("com.android.settings.Settings$DataUsageSummaryActivity", intent.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no activity takes it
        // Once that component cannot be resolved, the button shows a toast instead.
        click(menu, R.id.btndatausage);
        assertEquals("Not Supported!!!", ShadowToast.getTextOfLatestToast());
    }
}
