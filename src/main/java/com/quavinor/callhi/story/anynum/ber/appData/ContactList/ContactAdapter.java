package com.quavinor.callhi.story.anynum.ber.appData.ContactList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.callhi.story.anynum.ber.R;

import java.util.ArrayList;

import a9.ContactAdapterCallback;
import a9.ContactInfo;

/**
 * Rows of the contact list. contacts is the activity's own list (filled by its load task);
 * shown holds the rows currently displayed, which ContactFilter narrows by name or number.
 * Tapping a row hands its number to the callback.
 */
public final class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder> {
    public final Context context;
    public final ArrayList contacts;
    public final ContactAdapterCallback callback;
    public ArrayList shown;

    public ContactAdapter(Context context, ArrayList contacts, ContactAdapterCallback callback) {
        this.context = context;
        this.contacts = contacts;
        this.callback = callback;
        this.shown = contacts;
    }

    @Override
    public final ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactHolder(LayoutInflater.from(context).inflate(R.layout.quavinor_contactrow, parent, false));
    }

    @Override
    public final void onBindViewHolder(ContactHolder holder, int position) {
        final ContactInfo contact = (ContactInfo) shown.get(position);
        holder.name.setText(contact.name);
        holder.number.setText(contact.number);
        holder.itemView.setOnClickListener(v -> callback.dialNumber(contact.number));
    }

    @Override
    public final int getItemCount() {
        return shown.size();
    }

    /** First letter of the row's name, shown in the fast scroller's bubble. */
    public final String getBubbleText(int position) {
        if (position < 0 || position >= shown.size()) return "";
        String name = ((ContactInfo) shown.get(position)).name;
        return name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }

    public static final class ContactHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView number;

        public ContactHolder(View view) {
            super(view);
            name = view.findViewById(R.id.contact_name);
            number = view.findViewById(R.id.contact_number);
        }
    }

    /**
     * Case-insensitive match of the query on name or number; an empty query shows every contact.
     */
    public final class ContactFilter extends Filter {
        @Override
        protected final FilterResults performFiltering(CharSequence query) {
            String q = query == null ? "" : query.toString().toLowerCase();
            ArrayList matches = new ArrayList();
            for (Object o : contacts) {
                ContactInfo c = (ContactInfo) o;
                if (q.isEmpty() || (c.name != null && c.name.toLowerCase().contains(q))
                        || (c.number != null && c.number.contains(q))) {
                    matches.add(c);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        protected final void publishResults(CharSequence query, FilterResults results) {
            shown = (ArrayList) results.values;
            notifyDataSetChanged();
        }
    }
}
