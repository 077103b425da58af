/*
 * Looks up ISD data in the local database for a typed query. onCreate fills the autocomplete with
 * country names. onClick checks the trimmed query, then starts SearchCodeTask while
 * searchByCountry is true and SearchCountryTask otherwise. Each task fills the shared results
 * field in the background, then on the UI thread either shows a toast when nothing matched or
 * passes a result handler to the ad manager; the handler reads results and query from this
 * activity.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.ISDCodeInfo;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import database.DatabaseHelper;

import isdcode.ui.CountryToggleListener;
import isdcode.ui.IsdCodeToggleListener;

import java.util.ArrayList;

/**
 * Search screen: the user types a country name or ISD code, and the first match opens
 * QUAVINOR_ISDCodeActivity after the ad step.
 */
public class QUAVINOR_ISDCodeInfoActivity extends AppCompatActivity implements View.OnClickListener {

    public String query;
    /**
     * Starts true and nothing in this class changes it. The radio listeners are given the
     * activity, and onClick reads this flag to choose the task.
     */
    public Boolean searchByCountry = true;
    public AutoCompleteTextView searchInput;
    public TextView startButton;
    public String[] suggestions;
    public DatabaseHelper dbHelper;
    /**
     * Raw list written by whichever task ran last. The result handlers read its first element, so
     * it must hold a match when they launch.
     */
    public ArrayList results;
    public RadioButton countryRadio, isdRadio;
    public String[] isdCodes;

    public ImageView backButton;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivback) {
            onBackPressed();
        } else if (id == R.id.tvStart) {
            // The query is trimmed before the empty check, so input of only spaces is rejected
            // with the toast and starts no task.
            query = searchInput.getText().toString().trim();
            if (TextUtils.isEmpty(query)) {
                Toast.makeText(this, "Enter Find By City/STD Code", Toast.LENGTH_SHORT).show();
                return;
            }
            if (searchByCountry) {
                new SearchCodeTask().execute();
            } else {
                new SearchCountryTask().execute();
            }
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is inflated so the window resizes for the keyboard instead of
        // leaving it over the input and the start button.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.quavinor_isdcodeinfoact);
        AdManager.getInstance().showInterstitial(this);
        AdManager.getInstance().showNative(this, (FrameLayout) findViewById(R.id.admobNative));
        dbHelper = new DatabaseHelper(this);
        DatabaseHelper.copyDatabase();
        backButton = (ImageView) findViewById(R.id.ivback);
        ((TextView) findViewById(R.id.tvtitle)).setText("ISD Code Info");
        searchInput = (AutoCompleteTextView) findViewById(R.id.edtsearch);
        startButton = (TextView) findViewById(R.id.tvStart);
        countryRadio = (RadioButton) findViewById(R.id.radiocoutry);
        isdRadio = (RadioButton) findViewById(R.id.radioISD);
        backButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        dbHelper = new DatabaseHelper(this);
        // Suggestions come from country names and are set once here; nothing in this class swaps
        // them when the search mode changes.
        suggestions = dbHelper.getCountryNames();
        searchInput.setAdapter(new ArrayAdapter<>(this, R.layout.quavinor_stdisdautocomplete, suggestions));
        countryRadio.setOnCheckedChangeListener(new CountryToggleListener(this));
        isdRadio.setOnCheckedChangeListener(new IsdCodeToggleListener(this));
    }


    public final class SearchCodeTask extends AsyncTask<Void, Void, Void> {
        @Override
        public final Void doInBackground(Void[] params) {
            try {
                // results is reset to an empty list before the query. If searchCodes throws,
                // onPostExecute sees size 0 and shows the toast instead of reusing an earlier
                // search's matches.
                results = new ArrayList();
                results = dbHelper.searchCodes(query);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A short 100 ms pause before onPostExecute runs; an interrupt only ends it early.
                Thread.sleep(100);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (results.size() == 0) {
                Toast.makeText(QUAVINOR_ISDCodeInfoActivity.this, "No data found!", Toast.LENGTH_SHORT).show();
            } else {
                // The handler is built now but reads results and query only when launch() runs, so
                // it uses the field values at that moment.
                AdManager.getInstance().showAdThen(QUAVINOR_ISDCodeInfoActivity.this, new CodeResultHandler(QUAVINOR_ISDCodeInfoActivity.this));
            }
        }

        public SearchCodeTask() {
        }

        @Override
        public final void onPreExecute() {
        }
    }

    public final class SearchCountryTask extends AsyncTask<Void, Void, Void> {
        @Override
        public final Void doInBackground(Void[] params) {
            try {
                results = new ArrayList();
                // Same reset as in SearchCodeTask: a failing searchCountries leaves an empty list
                // and leads to the toast.
                results = dbHelper.searchCountries(query);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (results.size() == 0) {
                Toast.makeText(QUAVINOR_ISDCodeInfoActivity.this, "No data found!", Toast.LENGTH_SHORT).show();
            } else {
                AdManager.getInstance().showAdThen(QUAVINOR_ISDCodeInfoActivity.this, new CountryResultHandler(QUAVINOR_ISDCodeInfoActivity.this));
            }
        }

        public SearchCountryTask() {
        }

        @Override
        public final void onPreExecute() {
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
