/*
 * Looks up STD code data in a local database using text typed into an autocomplete field, then
 * passes the first match to the detail screen. onClick trims the input and, depending on the
 * stdisd flag, starts one of two AsyncTasks. Each task's onPostExecute either shows "No data
 * found!" or asks the ad manager to show an ad and then run a callback that opens
 * QUAVINOR_STDCodeActivity. The tasks and callbacks share state through the activity's public
 * fields stdCode, cityresult and stdresult, which they reach through each task's outer reference.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.STDCodeInfo;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import app.stdcode.CityLoaderTask;
import app.stdcode.CityModeListener;
import app.stdcode.StdCodeModeListener;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import database.DatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import stdmodel.StdCodeRecord;

public class QUAVINOR_STDCodeInfoActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView ivback;
    public TextView tvStart;

    public static final int NO_VALUE = 0;
    /**
     * Starts as true, so until it changes the search button runs StdSearchTask; false selects
     * CitySearchTask.
     */
    public Boolean stdisd = true;
    public AutoCompleteTextView edtprefixall;
    public String[] myData, sData;

    public String stdCode;
    public DatabaseHelper dbh;
    public ArrayList<StdCodeRecord> stdresult, cityresult;

    public RadioButton radiocity, radioSTD;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivback) {
            onBackPressed();
        } else if (id == R.id.tvStart) {
            stdCode = edtprefixall.getText().toString().trim();
            // The text is trimmed first, so input made only of spaces counts as empty and shows
            // the prompt instead of starting a search.
            if (TextUtils.isEmpty(stdCode)) {
                Toast.makeText(QUAVINOR_STDCodeInfoActivity.this, "Enter City/STD Code", Toast.LENGTH_SHORT).show();
            } else {
                if (stdisd)
                    new StdSearchTask().execute();
                else
                    new CitySearchTask().execute();

                // The keyboard is hidden after the task has started, using the window token of the
                // view that currently has focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjust-pan shifts the window instead of resizing it when the keyboard opens, which keeps
        // the search field in view.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.quavinor_stdcodeinfoact);

        AdManager.getInstance().showInterstitial(this);

        AdManager.getInstance().showNative(this,findViewById(R.id.admobNative));

        dbh = new DatabaseHelper(this);
        // This static copy step runs before the helper below reads the city list.
        DatabaseHelper.copyDatabase();

        ivback = findViewById(R.id.ivback);
        TextView tvtitle = findViewById(R.id.tvtitle);
        tvtitle.setText("STD Code Info");
        edtprefixall = findViewById(R.id.edtsearch);
        tvStart = findViewById(R.id.tvStart);

        radiocity = findViewById(R.id.radiocity);
        radioSTD = findViewById(R.id.radioSTD);


        ivback.setOnClickListener(this);
        tvStart.setOnClickListener(this);

        dbh = new DatabaseHelper(QUAVINOR_STDCodeInfoActivity.this);
        // These city names become the autocomplete suggestions, each drawn with the
        // quavinor_stdisdautocomplete row layout.
        sData = dbh.getCities();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(QUAVINOR_STDCodeInfoActivity.this, R.layout.quavinor_stdisdautocomplete, sData);
        edtprefixall.setAdapter(adapter);

        radiocity.setOnCheckedChangeListener(new CityModeListener(this));

        radioSTD.setOnCheckedChangeListener(new StdCodeModeListener(this));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


    public final class CitySearchTask extends AsyncTask<Void, Void, Void> {

        // Activity reference used by the result callback
        public final QUAVINOR_STDCodeInfoActivity outer = QUAVINOR_STDCodeInfoActivity.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public final Void doInBackground(Void... arg0) {

            try {
                // The empty list is replaced at once by the query result. If the query throws, the
                // exception is printed and cityresult keeps the empty list, so onPostExecute shows
                // the no-data toast.
                cityresult = new ArrayList<>();
                cityresult = dbh.searchByStdCode(stdCode);

            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                // The 100 ms pause only delays onPostExecute; an interruption is printed and
                // ignored.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // This runs on the UI thread. An empty result shows a toast; otherwise the ad manager
            // is given a CityResultCallback to run afterwards.
            if (cityresult.size() == 0) {
                Toast.makeText(QUAVINOR_STDCodeInfoActivity.this, "No data found!", Toast.LENGTH_SHORT).show();
            } else {
                AdManager.getInstance().showAdThen(QUAVINOR_STDCodeInfoActivity.this, new CityResultCallback(this));
            }
        }
    }

    public final class StdSearchTask extends AsyncTask<Void, Void, Void> {

        // Activity reference used by the result callback
        public final QUAVINOR_STDCodeInfoActivity outer = QUAVINOR_STDCodeInfoActivity.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public final Void doInBackground(Void... arg0) {

            try {

                // This task does not query the database itself. It posts a CityLoaderTask, holding
                // a reference to this task, to the UI thread, and doInBackground carries on
                // without waiting for it.
                runOnUiThread(new CityLoaderTask(this));

            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Nothing in this class assigns stdresult, so this check reads whatever the activity
            // field holds when onPostExecute runs.
            if (stdresult.size() == 0) {
                Toast.makeText(QUAVINOR_STDCodeInfoActivity.this, "No data found!", Toast.LENGTH_SHORT).show();
            } else {
                AdManager.getInstance().showAdThen(QUAVINOR_STDCodeInfoActivity.this, new StdCodeResultCallback(this));
            }
        }
    }
}
