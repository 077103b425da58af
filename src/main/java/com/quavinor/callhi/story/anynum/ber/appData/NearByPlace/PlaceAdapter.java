package com.quavinor.callhi.story.anynum.ber.appData.NearByPlace;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.callhi.story.anynum.ber.R;

import app.nearby.MapClickListener;
import app.nearby.PlaceItem;

import checks.NullCheck;

import imagecache.CacheKey;

import imagekeys.ResourceKeys;
import imagekeys.ResourceSignature;
import imagekeys.VersionKey;

import imageoptions.BaseImageOptions;
import imageoptions.ImageOptions;

import imagescale.CropTransform;
import imagescale.FitTransform;
import imagescale.InsideTransform;
import imagescale.ScaleStrategy;

import imagetargets.BitmapTarget;
import imagetargets.DrawableTarget;
import imagetargets.ImageTarget;

import imageutil.MainThreadCheck;

import imaging.ImageRequestBuilder;
import imaging.ImageRequestManager;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Binds place categories to grid cells, showing an icon and a label for each, and filters them by
 * label text.
 */
public final class PlaceAdapter extends RecyclerView.f_2<PlaceAdapter.PlaceViewHolder> implements Filterable {

    public final Context context;
    public PlaceSelectListener listener;
    public final ArrayList<PlaceItem> places;
    public ArrayList<PlaceItem> filteredPlaces;
    public PlaceFilter filter;

    public PlaceAdapter(Activity activity, ArrayList<PlaceItem> listPlaces) {
        context = activity;

        // Both fields start as the same list, so until a filter runs the visible list and the
        // source list are one object.
        filteredPlaces = listPlaces;
        places = listPlaces;
    }

    public interface PlaceSelectListener {

    }



    @Override
    public RecyclerView.b0_2 h(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quavinor_singlenearby, parent, false);
        return new PlaceViewHolder(view);
    }

    @Override
    public void g(RecyclerView.b0_2 holder, final int position) {
        final PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
        ImageRequestManager requestManager = com.bumptech.glide.a_2.d(context);
        Integer iconRes = filteredPlaces.get(position).index;
        ImageRequestBuilder builder = new ImageRequestBuilder<>(requestManager.loader, requestManager, Drawable.class, requestManager.context);
        ImageRequestBuilder typedBuilder = builder.loadResource(iconRes);

        // Cache key built from the app version and the current night mode
        Context builderContext = builder.context;
        String packageName = builderContext.getPackageName();
        // Version keys are shared per package name, so each package needs only one package-manager
        // lookup.
        CacheKey versionKey = (CacheKey) ResourceKeys.versionKeys.get(packageName);
        PackageInfo info = null;
        if (versionKey == null) {
            try {
                info = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                builderContext.getPackageName();
            }
            // If the package cannot be found, a random UUID is used as the version, which gives a
            // key unique to this lookup.
            String version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
            VersionKey newKey = new VersionKey(version);
            // Another thread may have stored a key first, so its key is kept and the new one is
            // dropped.
            versionKey = (CacheKey) ResourceKeys.versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // 0x30 keeps only the night-mode bits of uiMode, so a theme switch changes the signature
        // and forces a fresh image load.
        int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
        ResourceSignature signature = new ResourceSignature(nightMode, versionKey);
        ImageRequestBuilder preparedBuilder = (ImageRequestBuilder) typedBuilder.applyOptions((ImageOptions) new ImageOptions().withSignature(signature)).applyPreset();

        ImageView iconView = placeViewHolder.expandCollapse;
        // The main-thread check runs before the view is touched, because loading into a view has
        // to happen on that thread.
        MainThreadCheck.verify();
        NullCheck.require(iconView);

        // Pick a scaling transform that matches the view's scale type
        BaseImageOptions requestOptions;
        // A scaling transform is derived from the view only when flag 2048 is unset,
        // transformation is allowed and the view has a scale type.
        if (!BaseImageOptions.isSet(preparedBuilder.optionFlags, 2048) && preparedBuilder.transformationAllowed && iconView.getScaleType() != null) {
            switch (iconView.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = preparedBuilder.clone().withScaling(ScaleStrategy.CROP, new CropTransform());
                    break;
                case CENTER_INSIDE:
                    requestOptions = preparedBuilder.clone().withScaling(ScaleStrategy.INSIDE, new InsideTransform());
                    requestOptions.scaleOnly = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = preparedBuilder.clone().withScaling(ScaleStrategy.FIT, new FitTransform());
                    requestOptions.scaleOnly = true;
                    break;
                case FIT_XY:
                    requestOptions = preparedBuilder.clone().withScaling(ScaleStrategy.INSIDE, new InsideTransform());
                    requestOptions.scaleOnly = true;
                    break;
                default:
                    requestOptions = preparedBuilder;
                    break;
            }
        } else {
            requestOptions = preparedBuilder;
        }

        // Only Bitmap, or a type assignable to Drawable, can be loaded into the ImageView; any
        // other type throws.
        Class transcodeClass = preparedBuilder.transcodeClass;
        ImageTarget target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapTarget(iconView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableTarget(iconView);
        }
        preparedBuilder.loadInto(target, requestOptions);

        placeViewHolder.placeName.setText(filteredPlaces.get(position).vicinity);
        placeViewHolder.placeName.setSelected(true);
        // Each click listener captures the position at bind time, which is an index into the list
        // shown at that moment.
        placeViewHolder.placeSelect.setOnClickListener(new MapClickListener(PlaceAdapter.this, position));
    }

    @Override
    public int c() {
        return filteredPlaces.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new PlaceFilter();
        }
        return filter;
    }

    @Override
    public long d(int position) {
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
            // A null or empty query restores the full source list itself, not a copy.
            if (constraint != null && constraint.length() > 0) {
                // Both sides are upper-cased, so the match on vicinity ignores case, for example
                // "atm" matches "Atm".
                String filterString = constraint.toString().toUpperCase();
                ArrayList<PlaceItem> listPlaces = new ArrayList<>();
                for (int i = 0; i < places.size(); i++) {
                    if (places.get(i).vicinity.toUpperCase().contains(filterString)) {
                        // Matching entries are new PlaceItem copies, so a filtered list never
                        // holds the same objects as the source list.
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
            // Replacing the visible list and then notifying makes size and bind read the filtered
            // list from here on.
            filteredPlaces = (ArrayList<PlaceItem>) results.values;
            f();
        }
    }

    public static final class PlaceViewHolder extends RecyclerView.b0_2 {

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
