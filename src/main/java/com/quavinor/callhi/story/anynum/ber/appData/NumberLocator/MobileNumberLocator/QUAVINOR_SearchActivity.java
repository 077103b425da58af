/*
 * Shows a details screen for the number passed in as the "number" extra and offers call, message
 * and map actions for it. onCreate prepares the database, looks up the views, registers this
 * activity as their click handler, and starts a NumberLookupTask. That task hands itself to
 * SearchHistoryTask on the main thread, waits briefly, and then checks the results list, showing
 * "Number Not Found" when it is empty. The map action opens QUAVINOR_LocationActivity after an ad,
 * passing the latitude, longitude and area fields as extras.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.LaunchAction;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import database.DatabaseHelper;

import app.alerts.NotificationToneClickListener;

import app.search.SearchHistoryTask;

import java.util.ArrayList;

public class QUAVINOR_SearchActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read in onPostExecute, where a size of 0 triggers the "Number Not Found" toast.
     */
    public ArrayList results;
    public ImageView backButton;
    public TextView mapButton, callButton, messageButton;
    public TextView numberView;
    public TextView carrierView;
    public TextView locationView;
    public TextView validView;
    public ImageView addButton;
    /**
     * Taken from the "number" extra and used unchanged in the tel: and sms: URIs, for example
     * "tel:9876543210".
     */
    public String number;
    public String latitude;
    public String longitude;
    public String area;
    public DatabaseHelper dbHelper;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.quavinor_serachdetails);
        AdManager.getInstance().showInterstitial(this);
        AdManager.getInstance().showNative(this, (FrameLayout) findViewById(R.id.admobNativesmall));

        // Unlike the tracker screen, this keeps the helper in dbHelper. copyDatabase runs each
        // time this screen is created.
        dbHelper = new DatabaseHelper(this);
        DatabaseHelper.copyDatabase();
        number = getIntent().getStringExtra("number");

        backButton = findViewById(R.id.ivback);
        ((TextView) findViewById(R.id.tvtitle)).setText("Search Details");
        backButton.setOnClickListener(new NotificationToneClickListener(this, 2));
        numberView = findViewById(R.id.tvnumber);
        carrierView = findViewById(R.id.tvcarrier);
        locationView = findViewById(R.id.tvlocation);
        validView = findViewById(R.id.tvvalid);
        mapButton =  findViewById(R.id.btnmap);
        callButton = findViewById(R.id.btncall);
        messageButton = findViewById(R.id.btnmessage);
        addButton = findViewById(R.id.btnadd);
        mapButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        // The lookup runs on a background thread, so onCreate returns before it finishes.
        new NumberLookupTask().execute(new Void[0]);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    public final class NumberLookupTask extends AsyncTask<Void, Void, Void> {
        /**
         * Exposes the enclosing activity and its fields to code that holds only a reference to
         * this task.
         */
        public final QUAVINOR_SearchActivity activity = QUAVINOR_SearchActivity.this;

        @Override
        public final void onPreExecute() {
        }

        @Override
        public final Void doInBackground(Void... voids) {

            try {
                // runOnUiThread posts SearchHistoryTask from this background thread to the main
                // thread, so its work runs there and not here. It is queued before onPostExecute,
                // which runs on that same thread.
                runOnUiThread(new SearchHistoryTask(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Holds this background thread for 100 ms before returning. onPostExecute is
                // posted only after that.
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after doInBackground returns. A size of 0 shows the toast,
            // and any other size shows nothing here.
            if (results.size() == 0) {
                Toast.makeText(QUAVINOR_SearchActivity.this, "Number Not Found", Toast.LENGTH_SHORT).show();
            }
        }


    }


    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btncall:
                // ACTION_CALL places the call directly. It needs the CALL_PHONE permission, so
                // without it the permission is asked for and the user taps again.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    break;
                }
                // This action string equals Intent.ACTION_CALL, and the URI carries the number
                // exactly as it was received.
                intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + number));
                startActivity(intent);
                break;
            case R.id.btnmap:
                AdManager adManager = AdManager.getInstance();
                // As in the tracker screen, the map screen opens only when the ad manager calls
                // launch.
                adManager.showAdThen(this, new LaunchAction() {
                    @Override
                    public final void launch() {
                        Intent intent = new Intent(QUAVINOR_SearchActivity.this, QUAVINOR_LocationActivity.class);
                        // Concatenating with "" turns a null field into the text "null", so these
                        // extras are never null. QUAVINOR_LocationActivity receives "null" instead
                        // of a missing value.
                        intent.putExtra("lat", "" + latitude);
                        intent.putExtra("lng", "" + longitude);
                        intent.putExtra("area", "" + area);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.btnmessage:
                // SENDTO with an sms: URI targets messaging apps addressed to the number. The
                // chooser lets the user pick an app each time.
                intent = new Intent("android.intent.action.SENDTO");
                intent.setType("text/plain");
                intent.setData(Uri.parse("sms:" + number));
                startActivity(Intent.createChooser(intent, "Complete action using"));
                break;
        }
    }
}
