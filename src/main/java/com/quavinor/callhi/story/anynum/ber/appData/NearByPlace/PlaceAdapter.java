/*
 * Shows place entries in a RecyclerView as an icon plus vicinity text, and filters them by that
 * text. places holds the full list and filteredPlaces holds what is shown. PlaceFilter builds a
 * narrowed list from places, and publishResults swaps it into filteredPlaces and rebinds every
 * row. Each row's tap is handed to a MapClickListener that gets this adapter and the row position.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NearByPlace;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavinor.callhi.story.anynum.ber.R;

import app.nearby.MapClickListener;
import app.nearby.PlaceItem;

import java.util.ArrayList;

public final class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.PlaceViewHolder> implements Filterable {

    public final Context context;
    public PlaceSelectListener listener;
    public final ArrayList<PlaceItem> places;
    public ArrayList<PlaceItem> filteredPlaces;
    public PlaceFilter filter;

    public PlaceAdapter(Activity activity, ArrayList<PlaceItem> listPlaces) {
        context = activity;

        // Both fields start as the caller's own list object. Until a filter is published, the
        // adapter displays that list directly, and later changes to it show up after a refresh.
        filteredPlaces = listPlaces;
        places = listPlaces;
    }

    public interface PlaceSelectListener {

    }



    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quavinor_singlenearby, parent, false);
        return new PlaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, final int position) {
        final PlaceViewHolder placeViewHolder = holder;
        // The item's index value is what Glide is told to load into the row's image view.
        Integer iconRes = filteredPlaces.get(position).index;
        ImageView iconView = placeViewHolder.expandCollapse;
        Glide.with(context).load(iconRes).into(iconView);

        placeViewHolder.placeName.setText(filteredPlaces.get(position).vicinity);
        placeViewHolder.placeName.setSelected(true);
        // position indexes filteredPlaces at bind time. After filtering, it refers to the narrowed
        // list, not to places.
        placeViewHolder.placeSelect.setOnClickListener(new MapClickListener(PlaceAdapter.this, position));
    }

    @Override
    public int getItemCount() {
        return filteredPlaces.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily on first request and reused afterwards.
        if (filter == null) {
            filter = new PlaceFilter();
        }
        return filter;
    }

    @Override
    public long getItemId(int position) {
        if (filteredPlaces != null) {
            return filteredPlaces.indexOf(places.get(position));
        } else {
            return position;
        }
    }

    public final class PlaceFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Matching is a case-insensitive substring test on vicinity. For example, "ban"
            // becomes "BAN" and matches a vicinity of "Bank". A null or empty constraint returns
            // the full places list object itself.
            if (constraint != null && constraint.length() > 0) {
                String filterString = constraint.toString().toUpperCase();
                ArrayList<PlaceItem> listPlaces = new ArrayList<>();
                for (int i = 0; i < places.size(); i++) {
                    if (places.get(i).vicinity.toUpperCase().contains(filterString)) {
                        // Each match is added as a new PlaceItem built from the same four fields,
                        // so the filtered list does not share item objects with places.
                        listPlaces.add(new PlaceItem(places.get(i).index, places.get(i).name, places.get(i).vicinity, places.get(i).reference));
                    }
                }
                results.count = listPlaces.size();
                results.values = listPlaces;
            } else {
                results.count = places.size();
                results.values = places;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Filter delivers results on the main thread, so the field is swapped and every row is
            // rebound there.
            filteredPlaces = (ArrayList<PlaceItem>) results.values;
            notifyDataSetChanged();
        }
    }

    public static final class PlaceViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout placeSelect;
        public final TextView placeName;
        public final ImageView expandCollapse;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            placeSelect = itemView.findViewById(R.id.llPlaceSelect);
            placeName = itemView.findViewById(R.id.txtPlaceName);
            expandCollapse = itemView.findViewById(R.id.imgExpandCollapse);
        }
    }

}
