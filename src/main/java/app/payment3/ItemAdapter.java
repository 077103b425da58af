/*
 * RecyclerView adapter that shows each RowItem in items as one row of the quavinor_singleprevious
 * layout, putting its title, subtitle and value into the txt1, txt2 and txt3 views. The list is
 * public and read live by getItemCount and onBindViewHolder, so callers that change it must notify
 * the adapter themselves.
 */
package app.payment3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.callhi.story.anynum.ber.R;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<RowItem> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder holder = (ItemViewHolder) h;
        holder.titleView.setText(items.get(position).title);
        holder.subtitleView.setText(items.get(position).subtitle);
        holder.valueView.setText(items.get(position).value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates the row with the parent's layout params but leaves attaching it
        // to RecyclerView, which requires that.
        return new ItemViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.quavinor_singleprevious, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public TextView valueView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt1);
            subtitleView = itemView.findViewById(R.id.txt2);
            valueView = itemView.findViewById(R.id.txt3);
        }
    }
}
