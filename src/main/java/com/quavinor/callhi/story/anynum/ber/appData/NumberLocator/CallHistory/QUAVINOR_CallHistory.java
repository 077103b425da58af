/*
 * Shows the stored call history as a vertical list. onCreate shows the ads, sets up the database
 * helper and the views, then starts LoadHistoryTask. The task resets history and shows the
 * spinner, posts a LoadHistoryOrDismissTask to the UI thread, and waits a second. It then hides
 * the spinner and shows either the empty message or a CallHistoryAdapter over history. The adapter
 * shares that list and gives each row's item to its search and delete listeners.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.CallHistory;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.CallHistoryItemClickListener;
import app.dialog.DeleteConfirmClickListener;
import app.dialog.LoadHistoryOrDismissTask;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import database.DatabaseHelper;

import model.CallHistoryItem;

import app.ui.BackButtonListener;

import java.util.ArrayList;
import java.util.List;

public class QUAVINOR_CallHistory extends AppCompatActivity {

    public ImageView backButton;
    public DatabaseHelper dbHelper;
    /**
     * Replaced by a new empty list in each onPreExecute. CallHistoryAdapter keeps this same list
     * object, so edits to it show in the rows once the adapter is notified.
     */
    public List<CallHistoryItem> history;
    public RecyclerView recyclerView;
    public CallHistoryAdapter adapter;
    public ProgressBar progressBar;
    public TextView emptyText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_callhistory);
        AdManager.getInstance().showInterstitial(this);
        AdManager.getInstance().showNative(this, (FrameLayout) findViewById(R.id.admobNativesmall));
        dbHelper = new DatabaseHelper(this);
        DatabaseHelper.copyDatabase();
        backButton = (ImageView) findViewById(R.id.ivback);
        ((TextView) findViewById(R.id.tvtitle)).setText("Call History");
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        emptyText = (TextView) findViewById(R.id.tvempty);

        getApplicationContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Started only after progressBar, emptyText and recyclerView are assigned, because
        // execute() runs onPreExecute at once on this thread and onPreExecute uses progressBar.
        new LoadHistoryTask().execute();
        backButton.setOnClickListener(new BackButtonListener(this, 1));
    }

    public final class LoadHistoryTask extends AsyncTask<Void, Void, Void> {
        public final QUAVINOR_CallHistory outer = QUAVINOR_CallHistory.this;

        @Override
        public final Void doInBackground(Void[] params) {
            try {
                // Posted with 0 and this task because doInBackground runs off the UI thread. The
                // runnable is queued on the main thread ahead of onPostExecute, so it runs first.
                runOnUiThread(new LoadHistoryOrDismissTask(0, this));
            } catch (Exception e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
            }
            try {
                // Keeps the spinner up for about a second before onPostExecute hides it; an
                // interrupt just ends the wait early.
                Thread.sleep(1000);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            // When nothing was added to history since onPreExecute, no adapter is set and only the
            // empty message shows.
            if (history.size() == 0) {
                emptyText.setVisibility(View.VISIBLE);
                return;
            }
            emptyText.setVisibility(View.GONE);
            adapter = new CallHistoryAdapter(QUAVINOR_CallHistory.this, history);
            recyclerView.setAdapter(adapter);
        }

        public LoadHistoryTask() {
        }

        @Override
        public final void onPreExecute() {
            // Runs on the UI thread before doInBackground starts, so history is an empty list by
            // the time the posted runnable or onPostExecute can touch it.
            history = new ArrayList<>();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public final class CallHistoryAdapter extends RecyclerView.Adapter<CallHistoryAdapter.CallHistoryViewHolder> {

        public final QUAVINOR_CallHistory outer = QUAVINOR_CallHistory.this;
        public final Context context;
        public final List<CallHistoryItem> items;

        public CallHistoryAdapter(QUAVINOR_CallHistory context, List<CallHistoryItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public final void onBindViewHolder(CallHistoryViewHolder viewHolder, int position) {
            CallHistoryViewHolder callHistoryViewHolder = viewHolder;
            // Holders are reused, so every bind rewrites all four texts and both listeners instead
            // of relying on what an earlier item left.
            CallHistoryItem item = items.get(position);
            callHistoryViewHolder.numberText.setText(item.number);
            callHistoryViewHolder.operatorText.setText(item.operator);
            callHistoryViewHolder.locationText.setText(item.location);
            callHistoryViewHolder.timeText.setText(item.time);
            callHistoryViewHolder.searchButton.setOnClickListener(new CallHistoryItemClickListener(this, item));
            // The delete listener keeps the position from this bind. If items changes without a
            // rebind, a later click still carries the old index.
            callHistoryViewHolder.deleteButton.setOnClickListener(new DeleteConfirmClickListener(this, item, position));
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final CallHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; parent is still
            // passed so the row's layout parameters are built for it.
            return new CallHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quavinor_singlecallhistory, parent, false));
        }

        public final class CallHistoryViewHolder extends RecyclerView.ViewHolder {

            public final TextView deleteButton;
            public final TextView locationText;
            public final TextView numberText;
            public final TextView operatorText;
            public final TextView searchButton;
            public final TextView timeText;

            public CallHistoryViewHolder(View view) {
                super(view);
                numberText = view.findViewById(R.id.tvnumber);
                operatorText = view.findViewById(R.id.tvoperator);
                locationText = view.findViewById(R.id.tvlocation);
                timeText = view.findViewById(R.id.tvtime);
                searchButton = view.findViewById(R.id.tvSearch);
                deleteButton = view.findViewById(R.id.tvDelete);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
