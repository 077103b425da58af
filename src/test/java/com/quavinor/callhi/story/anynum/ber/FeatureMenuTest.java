package com.quavinor.callhi.story.anynum.ber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.quavinor.callhi.story.anynum.ber.appData.AudioManager.QUAVINOR_AudioActivity;
import com.quavinor.callhi.story.anynum.ber.appData.BankInfo.QUAVINOR_BankActivity;
import com.quavinor.callhi.story.anynum.ber.appData.CallerInfo.QUAVINOR_CallerActivity;
import com.quavinor.callhi.story.anynum.ber.appData.Compass.QUAVINOR_SubCompass;
import com.quavinor.callhi.story.anynum.ber.appData.ContactList.QUAVINOR_ListContact;
import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.QUAVINOR_SubLocationInfo;
import com.quavinor.callhi.story.anynum.ber.appData.NearByPlace.QUAVINOR_NearAroundMe;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.QUAVINOR_SubNumberActivity;
import com.quavinor.callhi.story.anynum.ber.appData.PhoneInfo.QUAVINOR_SubPhoneActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.CALLHIS_SubSimcardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each feature-menu button opens the screen its listener names, and that screen starts. */
@RunWith(RobolectricTestRunner.class)
public class FeatureMenuTest {
    private QUAVINOR_StartActivity menu;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        menu = StartTest.start(QUAVINOR_StartActivity.class);
    }

    private void opens(int button, Class<? extends Activity> screen) {
        Intent intent = StartTest.click(menu, button);
        assertNotNull("button opens nothing", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(screen, intent).setup().get());
    }

    @Test public void numberLocator() { opens(R.id.btnnumberlocator, QUAVINOR_SubNumberActivity.class); }
    @Test public void callerInfo() { opens(R.id.btncallerinfo, QUAVINOR_CallerActivity.class); }
    @Test
    public void contactList() {
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        opens(R.id.btncontactlist, QUAVINOR_ListContact.class);
    }

    /** The phone's contacts provider, with one contact. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Asha Rao", null, "9876543210", null});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
    @Test public void simCardInfo() { opens(R.id.btnsimcardinfo, CALLHIS_SubSimcardActivity.class); }
    @Test public void bankInfo() { opens(R.id.btnbankinfo, QUAVINOR_BankActivity.class); }
    @Test public void locationInfo() { opens(R.id.btnlocationinfo, QUAVINOR_SubLocationInfo.class); }
    @Test public void nearbyPlace() { opens(R.id.btnnearbyplace, QUAVINOR_NearAroundMe.class); }
    @Test public void compass() { opens(R.id.btncompass, QUAVINOR_SubCompass.class); }
    @Test public void phoneInfo() { opens(R.id.btnphoneinfo, QUAVINOR_SubPhoneActivity.class); }
    @Test public void audioManager() { opens(R.id.btnaudiomanager, QUAVINOR_AudioActivity.class); }

    @Test
    public void dataUsageOpensSystemSettingsOrSaysNotSupported() {
        Intent intent = StartTest.click(menu, R.id.btndatausage);
        assertEquals("com.android.settings.Settings$DataUsageSummaryActivity", intent.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no activity takes it
        StartTest.click(menu, R.id.btndatausage);
        assertEquals("Not Supported!!!", ShadowToast.getTextOfLatestToast());
    }
}
