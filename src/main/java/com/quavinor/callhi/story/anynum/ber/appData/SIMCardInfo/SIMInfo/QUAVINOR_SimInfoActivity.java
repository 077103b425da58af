/*
 * Lists eight mobile operators in a grid and prepares the per-operator USSD data that the details
 * screen reads. onCreate shows an interstitial ad and a native ad, sets up the back button and the
 * title, and then rebuilds the static simCards list so that entry i holds the USSD codes for
 * operatorNames[i]. SimInfoAdapter draws one row per operator from its own icon and name arrays.
 * Each row gets an ItemClickListener built from the adapter and the row position.
 * SimInfoClickListener, which takes the same pair, stores the position in selectedIndex before
 * opening the details screen.
 */
package com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.SIMInfo;

import a9.BackClickListener;

import android.app.Activity;
import android.content.Context;
import android.widget.AbsListView;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import operatorinfo.ItemClickListener;
import operatorinfo.SimCardEntry;

import java.util.ArrayList;

public class QUAVINOR_SimInfoActivity extends AppCompatActivity {

    /**
     * Drawable ids in the same order as operatorNames, so index i of both arrays refers to the
     * same operator.
     */
    public static final int[] logoIds = {
            R.drawable.btnairtel,
            R.drawable.btnaircel,
            R.drawable.btnvi,
            R.drawable.btntelenor,
            R.drawable.btntata,
            R.drawable.btnbsnl,
            R.drawable.btnjio,
            R.drawable.btnreliance
    };
    public static final String[] operatorNames = {
            "Airtel",
            "Aircel",
            "VI",
            "Telenor",
            "Tata Docomo",
            "Bsnl",
            "Jio",
            "Reliance"
    };
    /**
     * Each USSD array has six entries that line up by position with helpTitles. For example,
     * airtelUssd[1] "*123#" is the main balance enquiry and airtelUssd[5] "121" is the customer
     * care number.
     */
    public final String[] airtelUssd = {"*120*(16 digits code)#","*123#","*555#","*123*10#/*123*11#","*121*9#","121"};
    public final String[] aircelUssd = {"*124*(16 digits code)#","*125#","*111*5#and*111*12#","*123*1#","*1#","121 or 198"};
    public final String[] telenorUssd = {"*222*3*(16 digits code)#","*222*2#","*222*2#","*123#","*1#","121 or 9059090590"};
    public final String[] viUssd = {"*199*1*7#","*199*2*1#","*199*1*8#","*199*2*2#","*111#","*199*4#"};
    public final String[] relianceUssd = {"*123*(16 digits code)#","*123#","*112# then press 3","*112# then press 2","*1#","1503"};
    public final String[] jioUssd = {"*368*(16 digits code)#","*367#","*555#","*367*3#","*1#","*333"};
    public final String[] tataBsnlUssd = {"*135*2*(16 digits code)#","*111#","*111*1#","*123*1#","*580#","121"};
    public static final String[] helpTitles = {"How To Recharge","Main Balance Enquiry","Message Balance Enquiry","Net Balance Enquiry","How To Know Your Number","Customer Care Number"};
    /**
     * Rebuilt on every onCreate of this activity and read by QUAVINOR_SimDetailsActivity through
     * simCards.get(index).info.ussdCodes. It stays null until this activity has been created at
     * least once.
     */
    public static ArrayList<SimCardEntry> simCards;

    /**
     * The chosen operator's position as a decimal string, "0" until a row is clicked. The details
     * screen parses it back to an int.
     */
    public static String selectedIndex = "0";

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_simact);

        AdManager ad = AdManager.getInstance();
        ad.getClass();
        AdManager.showInterstitial(this);

        ad = AdManager.getInstance();
        FrameLayout adContainer = findViewById(R.id.admobNativesmall);
        ad.getClass();
        AdManager.showNative(this, adContainer);

        // Back Press
        this.findViewById(R.id.ivback).setOnClickListener(new BackClickListener(this, 1));
        ((TextView) this.findViewById(R.id.tvtitle)).setText("Sim Info");


        // A new list replaces any earlier one, so creating the activity again does not add
        // duplicate entries.
        simCards = new ArrayList<>();
        for (int i = 0; i < operatorNames.length; i++) {
            final SimCardEntry entry = new SimCardEntry();
            final String operatorName = operatorNames[i];
            final int logoId = logoIds[i];
            // The code array goes on a second SimCardEntry stored in entry.info, because the
            // details screen reads the codes through that path.
            final SimCardEntry operatorInfo = new SimCardEntry();

            // The branch index follows operatorNames order. Tata Docomo (4) and Bsnl (5) both get
            // tataBsnlUssd, and i = 2 ("VI") gets viUssd.
            if (i == 0)
                operatorInfo.ussdCodes = this.airtelUssd;
            else if (i == 1)
                operatorInfo.ussdCodes = this.aircelUssd;
            else if (i == 2)
                operatorInfo.ussdCodes = this.viUssd;
            else if (i == 3)
                operatorInfo.ussdCodes = this.telenorUssd;
            else if (i == 4)
                operatorInfo.ussdCodes = this.tataBsnlUssd;
            else if (i == 5)
                operatorInfo.ussdCodes = this.tataBsnlUssd;
            else if (i == 6)
                operatorInfo.ussdCodes = this.jioUssd;
            else if (i == 7)
                operatorInfo.ussdCodes = this.relianceUssd;

            entry.info = operatorInfo;
            simCards.add(entry);
        }

        GridView gridView = findViewById(R.id.rcList);
        gridView.setAdapter(new SimInfoAdapter(this));
        gridView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
    }


    /**
     * Grid adapter with one row per operator. A row's position also serves as the operator index
     * into simCards and selectedIndex, so iconIds and names must stay in operatorNames order.
     */
    public final class SimInfoAdapter extends BaseAdapter {
        // Keep all Images in array
        public final Integer[] iconIds = {
                R.drawable.btnairtel,
                R.drawable.btnaircel,
                R.drawable.btnvi,
                R.drawable.btntelenor,
                R.drawable.btntata,
                R.drawable.btnbsnl,
                R.drawable.btnjio,
                R.drawable.btnreliance
        };
        public final String[] names = {
                "Airtel",
                "Aircel",
                "VI",
                "Telenor",
                "Tata Docomo",
                "Bsnl",
                "Jio",
                "Reliance"
        };
        public final Context context;

        public SimInfoAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            ViewHolder tag;
            View convertView_ = convertView;

            // Inflates the row and caches its three child views in a ViewHolder tag only when
            // there is no recycled view. A recycled view reuses its tag and skips the findViewById
            // lookups.
            if (convertView_ == null) {
                convertView_ = ((Activity) this.context).getLayoutInflater().inflate(R.layout.quavinor_singlesimussdinfo, parent, false);
                holder = new ViewHolder();
                holder.iconView = convertView_.findViewById(R.id.thumbImage);
                holder.nameView = convertView_.findViewById(R.id.txtName);
                holder.rowLayout = convertView_.findViewById(R.id.main);
                convertView_.setTag(holder);
            } else {
                tag = (ViewHolder) convertView_.getTag();
                holder = tag;
            }

            holder.iconView.setImageResource(this.iconIds[position]);
            holder.nameView.setText(this.names[position]);

            // A new listener is attached on every bind, because a recycled row can show a
            // different position from the one it was created for.
            holder.rowLayout.setOnClickListener(new ItemClickListener(this, position));

            return convertView_;
        }

        @Override
        public final int getCount() {
            // Eight rows, one for each entry of iconIds.
            return this.iconIds.length;
        }

        @Override
        public final Object getItem(int position) {
            return this.iconIds[position];
        }

        @Override
        public final long getItemId(int position) {
            // Returns 0 for every position, so item ids do not tell rows apart.
            return 0;
        }

        public final class ViewHolder {
            public TextView nameView;
            public ImageView iconView;
            public LinearLayout rowLayout;
        }
    }
}
