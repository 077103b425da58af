/*
 * Reads a bundled JSON asset of USSD codes, takes the array for one operator and lists its name
 * and code pairs in a ListView through DialAdapter. After the layout, ads and back button are set,
 * onCreate reads the whole asset as UTF-8 text and parses it. It picks the title and JSON key from
 * the operator index, fills items and then attaches the adapter. An exception at any point of the
 * load is caught, so the list shows only the rows added before it, possibly none.
 */
package com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.USSDInfo;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import app.alerts.ActivityClickListener;

import org.json.JSONArray;

import dial.ui.DialAdapter;
import dial.ui.UssdItem;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Shows the USSD codes of the operator chosen on the grid screen. The operator index is read from
 * the static QUAVINOR_USSDInfoActivity.selectedOperator, so that must be set before this activity
 * starts.
 */
public class QUAVINOR_USSDDetailActivity extends AppCompatActivity {
    public TextView titleText;
    /**
     * Static, so it is shared by every instance of this activity and holds the list view of the
     * one created last.
     */
    public static ListView listView;
    /**
     * Filled once in onCreate, in the order of the chosen JSON array, and handed as is to
     * DialAdapter.
     */
    public final ArrayList<UssdItem> items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_ussddetailact);
        AdManager.getInstance().showInterstitial(this);
        AdManager.getInstance().showNative(QUAVINOR_USSDDetailActivity.this, findViewById(R.id.admobNativesmall));

        titleText  = findViewById(R.id.tvtitle);
        findViewById(R.id.ivback).setOnClickListener(new ActivityClickListener(this, 2));
        listView = findViewById(R.id.ll_view);

        try {

            // Stays null if the asset cannot be opened or read; parsing null then fails and the
            // outer catch leaves items empty.
            String json = null;
            try {
                InputStream is = getAssets().open("all_ussd_codes.json");
                // available() is taken as the full file size, so the asset is read into one buffer
                // with a single read call.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                ex.printStackTrace();

            }
            // The top level is an object keyed by operator name, each value an array of objects
            // with "name" and "code" strings, as the keys used below show.
            JSONObject jsonobject = new JSONObject(json);
            JSONArray jsonArray = null;
            // The operator index picked on the grid screen selects the JSON section
            switch (QUAVINOR_USSDInfoActivity.selectedOperator) {
                case "0":
                titleText.setText("Airtel");
                jsonArray = jsonobject.getJSONArray("Airtel");
                break;

                case "1":
                titleText.setText("Aircel");
                jsonArray = jsonobject.getJSONArray("Aircel");
                break;

                case "2":
                titleText.setText("VI");
                jsonArray = jsonobject.getJSONArray("VI");
                break;

                case "3":
                titleText.setText("Telenor");
                jsonArray = jsonobject.getJSONArray("Telenor");
                break;

                case "4":
                titleText.setText("Tata Docomo");
                jsonArray = jsonobject.getJSONArray("Tata Docomo");
                break;

                case "5":
                titleText.setText("Bsnl");
                // The title here is "Bsnl" but the JSON key is "BSNL", so in this case the
                // displayed text cannot be reused as the key.
                jsonArray = jsonobject.getJSONArray("BSNL");
                break;

                case "6":
                titleText.setText("Jio");

                jsonArray = jsonobject.getJSONArray("Jio");
                break;

                case "7":
                titleText.setText("Reliance");
                jsonArray = jsonobject.getJSONArray("Reliance");
                break;
            }



            // If selectedOperator is none of "0" to "7", jsonArray is still null here, this loop
            // throws, and the catch leaves items empty.
            for (int i = 0; i < jsonArray.length(); i++) {
                 // A row without "name" or "code" throws JSONException, which ends the loop and
                 // keeps only the rows before it.
                 String name = jsonArray.getJSONObject(i).getString("name");
                String number = jsonArray.getJSONObject(i).getString("code");
                items.add(new UssdItem(name,number));
            }
        } catch (Exception ignored) {
            ignored.getMessage();
        }

        for(int i=0;i<items.size();i++){

        }
        // The adapter is attached even when items is empty, so a failed load shows an empty list.
        DialAdapter itemsAdapter = new DialAdapter(this, items);

        listView.setAdapter(itemsAdapter);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

}
