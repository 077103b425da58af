/*
 * Shows a grid of eight operators, each with an icon and a name, and gives each cell a
 * UssdClickListener built with the adapter and the cell's position. The inner adapter keeps two
 * parallel arrays indexed by grid position, and that position, stored as a string in
 * selectedOperator, is the index the detail screen's switch maps to a JSON section. Rows are
 * recycled through a ViewHolder kept in each view's tag.
 */
package com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.USSDInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import callbacks.ClickDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import dial.ui.UssdClickListener;

public class QUAVINOR_USSDInfoActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_ussdcodeact);
        AdManager.getInstance().showInterstitial(QUAVINOR_USSDInfoActivity.this);
        AdManager.getInstance().showNative(QUAVINOR_USSDInfoActivity.this, findViewById(R.id.admobNativesmall));
        findViewById(R.id.ivback).setOnClickListener(new ClickDispatcher(this, 2));
        TextView textView = findViewById(R.id.tvtitle);
        textView.setText("USSD Info");
        GridView gridView = findViewById(R.id.myGrid);
        gridView.setAdapter(new UssdGridAdapter(this));
        gridView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }
    /**
     * SimClickListener writes it as String.valueOf(position), and the detail screen reads it, so
     * grid order here must match the "0" to "7" cases there; the default "0" selects Airtel.
     */
    public static String selectedOperator = "0";
    public final class UssdGridAdapter extends BaseAdapter {

        public final Context context;
    /**
     * names and icons are parallel: position i pairs names[i] with icons[i], so reordering one
     * array without the other mismatches labels and pictures.
     */
    public final String[] names = {"Airtel", "Aircel", "VI", "Telenor", "Tata Docomo", "Bsnl", "Jio", "Reliance"};
    public final Integer[] icons = {
            R.drawable.btnairtel, R.drawable.btnaircel,  R.drawable.btnvi,
            R.drawable.btntelenor, R.drawable.btntata, R.drawable.btnbsnl, R.drawable.btnjio,R.drawable.btnreliance};

    public UssdGridAdapter(Context context) {
        super();
        this.context = context;


    }

    @Override
    public final int getCount() {
        // The count comes from icons, so names needs at least as many entries or getView reads
        // past its end.
        return icons.length;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the drawable resource id of the cell, not its name.
        return icons[position];
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder view_holder;

        if (convertView == null) {
            // The cast needs context to be an Activity; onCreate passes the hosting activity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.quavinor_singlesimussdinfo, parent, false);
            view_holder = new ViewHolder();

            view_holder.thumb = convertView.findViewById(R.id.thumbImage);
            view_holder.name = convertView.findViewById(R.id.txtName);
            view_holder.container = convertView.findViewById(R.id.main);
            convertView.setTag(view_holder);
        } else {

            // A recycled view already carries its ViewHolder, so the findViewById lookups run only
            // once per inflated row.
            view_holder = (ViewHolder) convertView.getTag();
        }

        view_holder.thumb.setImageResource(icons[position]);
        view_holder.name.setText(names[position]);



        // A new listener is set on every bind, so a recycled row reports its current position, not
        // the one it was first inflated for.
        view_holder.container.setOnClickListener(new UssdClickListener(this,position));

        return convertView;
    }

    /**
     * Caches the icon, name and clickable container of one grid row.
     */
    public final class ViewHolder {
        public ImageView thumb;
        public TextView name;
        public LinearLayout container;


    }

}

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

}
