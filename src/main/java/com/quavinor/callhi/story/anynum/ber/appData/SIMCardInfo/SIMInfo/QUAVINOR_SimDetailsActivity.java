/*
 * Shows the USSD codes for the operator chosen on the SIM info grid. On creation it shows an
 * interstitial ad and a native ad and wires the back button. It then reads the static
 * selectedIndex and simCards fields that QUAVINOR_SimInfoActivity and SimInfoClickListener fill
 * in. The index picks both that operator's ussdCodes for the list adapter and the title text.
 */
package com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.SIMInfo;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import operatorinfo.DetailAdapter;
import operatorinfo.BackClickListener;

public class QUAVINOR_SimDetailsActivity extends AppCompatActivity {
    public TextView titleView;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_simdetailact);

        AdManager ad = AdManager.getInstance();
        ad.getClass();
        AdManager.showInterstitial(this);

        ad = AdManager.getInstance();
        FrameLayout adContainer = findViewById(R.id.admobNativesmall);
        ad.getClass();
        AdManager.showNative(this, adContainer);

        // Back Press
        this.findViewById(R.id.ivback).setOnClickListener(new BackClickListener(this));

        this.titleView = findViewById(R.id.tvtitle);
        RecyclerView planListView = findViewById(R.id.rcDetailList);


        // A grid with a span count of 1 lays the rows out as a single column.
        planListView.setLayoutManager(new GridLayoutManager(this, 1));
        // selectedIndex is parsed as an int to index the static simCards list, so
        // QUAVINOR_SimInfoActivity must have filled it first. An index outside 0 to 7 throws.
        planListView.setAdapter(new DetailAdapter(this, QUAVINOR_SimInfoActivity.simCards.get(Integer.parseInt(QUAVINOR_SimInfoActivity.selectedIndex)).info.ussdCodes));

        // Throws NullPointerException at once if selectedIndex is null, although the parseInt call
        // above would already have thrown NumberFormatException for a null string.
        QUAVINOR_SimInfoActivity.selectedIndex.getClass();
        // The title strings follow the same order as operatorNames, so index "6" gives "Jio".
        // There is no default branch, so an unmatched value leaves the layout's own title text in
        // place.
        switch (QUAVINOR_SimInfoActivity.selectedIndex) {
            case "0":
                titleView.setText("Airtel");
                break;
            case "1":
                titleView.setText("Aircel");
                break;
            case "2":
                titleView.setText("VI");
                break;
            case "3":
                titleView.setText("Telenor");
                break;
            case "4":
                titleView.setText("Tata Docomo");
                break;
            case "5":
                titleView.setText("Bsnl");
                break;
            case "6":
                titleView.setText("Jio");
                break;
            case "7":
                titleView.setText("Reliance");
                break;
        }
    }

}
