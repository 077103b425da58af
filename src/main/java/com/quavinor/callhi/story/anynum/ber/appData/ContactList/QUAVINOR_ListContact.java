/*
 * Shows the device's phone contacts in a searchable list. onCreate sets up the RecyclerView, the
 * fast scroller and the adapter around the shared contacts list, then starts LoadContactsTask.
 * That task reads contact rows on a background thread and hands them to the main thread, where
 * they are added to contacts and the adapter is notified. The search box passes text to the
 * adapter's ContactFilter. On submit, hasMatch checks first whether any name matches.
 */
package com.quavinor.callhi.story.anynum.ber.appData.ContactList;

import a9.BackClickListener;
import a9.ContactAdapterCallback;
import a9.ContactInfo;
import a9.RefreshClickListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class QUAVINOR_ListContact extends AppCompatActivity implements ContactAdapterCallback {

    public static final int zeroValue = 0;
    public ContactAdapter adapter;
    public QUAVINOR_FastRecyclerScroll fastScroller;
    public TextView emptyText;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Raw list of ContactInfo rows. The same object is passed to the adapter's constructor, and it
     * is cleared and filled only on the main thread by LoadContactsTask.
     */
    public final ArrayList contacts = new ArrayList();

    /**
     * Uri.encode escapes characters such as '#' or spaces so the number survives as a tel: URI.
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    public final void dialNumber(String str) {
        Intent intent = new Intent("android.intent.action.DIAL");
        StringBuilder sb = new StringBuilder();
        sb.append("tel:");
        sb.append(Uri.encode(str));
        intent.setData(Uri.parse(sb.toString()));
        startActivity(intent);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_listcontact);
        AdManager.getInstance().showInterstitial(this);
        AdManager aDManager = AdManager.getInstance();
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.admobNativesmall);

        aDManager.showNative(this, frameLayout);
        TextView tvtitle = (TextView) findViewById(R.id.tvtitle);
        tvtitle.setText("Contact List");
        ((ImageView) findViewById(R.id.ivback)).setOnClickListener(new BackClickListener(this, 0));
        SearchView searchView = (SearchView) findViewById(R.id.searchView);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        emptyText = (TextView) findViewById(R.id.tvempty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        fastScroller = (QUAVINOR_FastRecyclerScroll) findViewById(R.id.fastscroller);
        // Shows the fast scroller only when the list is longer than one screen
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            @SuppressLint({"WrongConstant"})
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                int firstPosition = findFirstVisibleItemPosition();
                // The check runs only when the list is laid out from the top. A first position of
                // -1 means nothing is laid out, as with an empty list, and hides the scroller.
                // Other positions leave the scroller as it is.
                if (firstPosition != 0) {
                    if (firstPosition == -1) {
                        fastScroller.setVisibility(View.GONE);
                    }
                    return;
                }
                // For example, rows 0 to 11 on screen gives 12 visible rows. With 40 contacts, 40
                // > 12 and the scroller is shown.
                int visibleCount = (findLastVisibleItemPosition() - firstPosition) + 1;
                fastScroller.setVisibility(adapter.getItemCount() > visibleCount ? View.VISIBLE : View.GONE);
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        fastScroller.setRecyclerView(recyclerView);
        final QUAVINOR_FastRecyclerScroll fastRecyclerScroll = fastScroller;
        // Inflates the scroller's own layout into it, then looks up its bubble and handle views.
        // The bubble starts hidden.
        LayoutInflater.from(fastRecyclerScroll.getContext()).inflate(R.layout.quavinor_contactrecyclerview, fastRecyclerScroll, true);
        fastRecyclerScroll.bubble = (TextView) fastRecyclerScroll.findViewById(R.id.fastscroller_bubble);
        TextView textView = fastRecyclerScroll.bubble;
        if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
        }
        fastRecyclerScroll.handle = fastRecyclerScroll.findViewById(R.id.fastscroller_handle);
        ArrayList arrayList = contacts;
        ContactAdapter contactAdapter = new ContactAdapter(this, arrayList, this);
        adapter = contactAdapter;
        recyclerView.setAdapter(contactAdapter);
        // Contacts are read off the main thread. The rows are read in the background and added to
        // the list and shown in onPostExecute.
        new LoadContactsTask().execute(new Void[0]);
        ((ImageView) findViewById(R.id.ivback)).setOnClickListener(new RefreshClickListener(this, 0));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String str) {
                ContactAdapter contactAdapter = adapter;
                // Filters on every keystroke. Returning false leaves SearchView's default handling
                // in place.
                contactAdapter.new ContactFilter().filter(str);
                return false;
            }

            @Override
            @SuppressLint({"WrongConstant"})
            public boolean onQueryTextSubmit(String str) {
                // On submit, the list is filtered only when at least one contact name matches.
                // Otherwise a toast is shown and the list is left as it was.
                if (hasMatch(str)) {
                    ContactAdapter contactAdapter = adapter;
                    contactAdapter.new ContactFilter().filter(str);
                } else {
                    Toast.makeText(QUAVINOR_ListContact.this, "No Match found", Toast.LENGTH_LONG).show();
                }
                return false;
            }
        });
    }

    /** True when some contact's name contains the query (ignoring case). */
    public final boolean hasMatch(String query) {
        // The match ignores case and contacts with no name. "ann" matches "Joanna". An empty query
        // matches any contact that has a name.
        for (Object o : contacts) {
            String name = ((ContactInfo) o).name;
            if (name != null && name.toLowerCase().contains(query.toLowerCase())) return true;
        }
        return false;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    public final class LoadContactsTask extends AsyncTask<Void, Void, Void> {

        /**
         * Rows are gathered here on the background thread and merged into contacts only in
         * onPostExecute. The shared list is therefore never changed off the main thread.
         */
        private final ArrayList loaded = new ArrayList();

        @Override
        public final Void doInBackground(Void... voidArr) {
            // Queries one row per phone number, not per person, so a contact with two numbers
            // appears twice. Rows are sorted by sort_key, and the columns are read by their
            // position in this projection.
            Cursor query = QUAVINOR_ListContact.this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"display_name", "photo_uri", "data1", "photo_id"}, null, null, "sort_key");
            if (query.moveToFirst()) {
                do {
                    // Index 0 is display_name and index 2 is data1, which for phone rows holds the
                    // number.
                    String name = query.getString(0);
                    String number = query.getString(2);
                    String photoUri = query.getString(1);
                    query.getLong(3);
                    ContactInfo contactInfo = new ContactInfo();
                    contactInfo.name = name;
                    contactInfo.number = number;
                    loaded.add(contactInfo);
                } while (query.moveToNext());
                query.close();
            }
            return null;
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public final void onPostExecute(Void void1) {
            super.onPostExecute(void1);
            // Runs on the main thread after the background work. The list is empty at this point
            // because onPreExecute cleared it.
            contacts.addAll(loaded);
            progressBar.setVisibility(View.GONE);
            // When no contacts were found, the empty-state text is shown and the adapter is not
            // notified.
            if (contacts.size() == 0) {
                emptyText.setVisibility(View.VISIBLE);
            } else {
                emptyText.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public final void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground. It clears old rows so a reload does
            // not duplicate them, and shows the progress bar until onPostExecute hides it.
            contacts.clear();
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
