/*
 * Lists banks from a bundled SQLite table in a grid with a live search box. onCreate asks
 * BankCheckerDatabase to create and open the database, queries every row of tbl_bank, and turns
 * each row into a BankItem kept in banks. That list feeds a BankAdapter on the grid. Each change
 * to the search text builds a filtered copy by case-insensitive name match and swaps it into the
 * adapter, leaving banks itself unchanged.
 */
package com.quavinor.callhi.story.anynum.ber.appData.BankInfo;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.banking.BankClickListener;
import app.banking.BankActivityListener;
import app.banking.BankCheckerDatabase;
import app.banking.BankItem;

import java.io.IOException;
import java.util.ArrayList;

public class QUAVINOR_BankActivity extends AppCompatActivity {
	
	public static final int DEFAULT_VALUE = 0;
	/**
	 * Full unfiltered list; filtering copies from it but never changes it, so clearing the search
	 * brings every bank back.
	 */
	public ArrayList banks;
	public BankAdapter adapter;
	public EditText searchEditText;
	public BankCheckerDatabase dbHelper;
	/**
	 * Left open after the list is built; nothing in this class closes it.
	 */
	public Cursor cursor;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quavinor_bankact);

		AdManager.getInstance().showInterstitial(this);
        AdManager.getInstance().showNative(this, findViewById(R.id.admobNativesmall));

		((TextView) findViewById(R.id.tvtitle)).setText("Bank Info");

		findViewById(R.id.ivback).setOnClickListener(new BankClickListener(0, this));

        banks = new ArrayList();
        dbHelper = new BankCheckerDatabase(this);
        // Failure to create the database is turned into an Error, which stops the activity instead
        // of showing an empty list.
        try {
            dbHelper.helper.createDatabase();
        }
        catch (IOException e) {
            e.toString();
            throw new Error("UnableToCreateDatabase");
        }
        // A failed open is only logged; the query below is wrapped so that a failure there leaves
        // cursor null and the grid empty.
        try {
            dbHelper.openDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            BankCheckerDatabase db = dbHelper;
            Cursor cursorss = null;
            try {
                cursorss = db.database.rawQuery("select  *  from tbl_bank", null);
                if (cursorss != null) {
                    // This first move is undone by moveToFirst before rows are read.
                    cursorss.moveToNext();
                }
            } catch (Exception e) {
                e.toString();
                throw e;
            }
            cursor = cursorss;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null cursor or an empty table skips loading, so the grid starts empty.
        if ((cursor != null) && (cursor.getCount() > 0)) {
            int length = cursor.getCount();
            System.out.println("Length " + length);
            cursor.moveToFirst();
            // Runs exactly getCount times, reading one row per pass.
            while (length > 0) {
                // Columns 0 to 4 feed the BankItem constructor in the order the filter reuses:
                // code, name, customer number, balance number, image; each is trimmed, so " Alpha
                // Bank " is stored as "Alpha Bank".
                banks.add(new BankItem(cursor.getString(DEFAULT_VALUE).trim(),
                        cursor.getString(1).trim(),
                        cursor.getString(2).trim(),
                        cursor.getString(3).trim(),
                        cursor.getString(4).trim()));
                length--;
                cursor.moveToNext();
            }
        }
		
		searchEditText = (EditText) findViewById(R.id.editSearches);
		GridView gridView = (GridView) findViewById(R.id.gridView);
		adapter = new BankAdapter(this, banks, new BankActivityListener(this));
		
		searchEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// When user changed the Text
				ArrayList filteredData  = new ArrayList();
				
				// Rescans the full list on every keystroke, so the cost grows with the table size.
				for (int i = 0; i < banks.size(); i++) {
					String filterableString = ((BankItem) banks.get(i)).name;
					// Both sides are lowercased, so typing "ba" matches "Alpha Bank"; an empty
					// query matches every name and restores the full list.
					if(filterableString.toLowerCase().contains(s.toString().toLowerCase()))
						filteredData.add(new BankItem(
								((BankItem) banks.get(i)).code, 
								((BankItem) banks.get(i)).name, 
								((BankItem) banks.get(i)).customerNumber, 
								((BankItem) banks.get(i)).balanceNumber,
								((BankItem) banks.get(i)).image));
				}			
				// From here on, grid positions and click positions index the filtered list, not
				// banks.
				adapter.banks = filteredData;
				adapter.notifyDataSetChanged();
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// The adapter is attached after the watcher, so the grid first shows the full list.
		gridView.setAdapter(adapter);
		
	}


	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}

}
