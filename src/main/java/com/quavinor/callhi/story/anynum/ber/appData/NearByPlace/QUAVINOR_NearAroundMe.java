/*
 * Lists nearby place categories in a three-column grid with a search box above it. onCreate shows
 * ads, takes coordinates from a LocationTracker when it reports GPS enabled and a location
 * available, and rebuilds the places list with repeated RemoteConfigHelper.addPlace calls. It then
 * hands that same list to a PlaceAdapter and attaches a SearchTextWatcher to the box. The adapter
 * receives this activity's own list, so its unfiltered view is the list built here.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NearByPlace;

import android.location.Location;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import app.nearby.LocationTracker;
import app.nearby.PlaceItem;
import app.nearby.RemoteConfigHelper;
import app.nearby.SearchTextWatcher;

import app.ui.listeners2.NearbyRechargeClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class QUAVINOR_NearAroundMe extends AppCompatActivity implements PlaceAdapter.PlaceSelectListener {
    public static final int defaultValue = 0;
    /**
     * Set to this in onCreate. Both the LocationTracker and the adapter receive it, so it must be
     * assigned before either is built.
     */
    public QUAVINOR_NearAroundMe activity = null;
    /**
     * Both start at 0.0 and keep that value when the tracker reports GPS off or no location
     * available.
     */
    public Double latitude = 0.0,longitude = 0.0;
    /**
     * Final and created once. onCreate clears and refills it before building the adapter, so the
     * adapter starts with the complete set of entries.
     */
    public final ArrayList<PlaceItem> places = new ArrayList<>();
    /**
     * Null until the end of onCreate, where it is created and given this activity as its listener.
     */
    public PlaceAdapter adapter = null;
    public EditText searchBox;
    public RecyclerView placesList;
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_neararoundme);

        // The interstitial is requested first, then a native ad is placed into the
        // admobNativesmall container from the same layout.
        AdManager.getInstance().showInterstitial(this);
        AdManager.getInstance().showNative(this, findViewById(R.id.admobNativesmall));
        ((TextView) findViewById(R.id.tvtitle)).setText("Near By Places");
        ((ImageView) findViewById(R.id.ivback)).setOnClickListener(new NearbyRechargeClickListener(QUAVINOR_NearAroundMe.this, 1));

        // Must run before the tracker below, which is constructed from this field.
        QUAVINOR_NearAroundMe.this.activity = this;

        LocationTracker locationTracker = new LocationTracker(QUAVINOR_NearAroundMe.this.activity);

        // Coordinates are read only when both tracker flags are true. Otherwise latitude and
        // longitude keep their initial 0.0.
        if ((locationTracker.gpsEnabled) && (locationTracker.available)) {
            Location lastLocation = locationTracker.lastLocation;
            if (lastLocation != null) {
                // The tracker's latitude is overwritten only when lastLocation is non-null.
                // Otherwise whatever value the tracker already holds is copied instead.
                locationTracker.latitude = lastLocation.getLatitude();
            }
            latitude = locationTracker.latitude;

            // The same lastLocation field is read again, so when it is present both coordinates
            // come from one Location.
            Location currentLocation = locationTracker.lastLocation;
            if (currentLocation != null) {
                locationTracker.longitude = currentLocation.getLongitude();
            }
            longitude = locationTracker.longitude;
        }

        // Clearing first means the list holds only the entries added by the calls that follow.
        places.clear();
        //airport
        RemoteConfigHelper.addPlace(R.drawable.n_air, "airport", "Airport", "airport", places);
        //atm
        RemoteConfigHelper.addPlace(R.drawable.n_atm, "atm", "Atm", "atm", places);

        //bank
        RemoteConfigHelper.addPlace(R.drawable.n_bank, "bank", "Bank", "Bank", places);

        //hospital
        RemoteConfigHelper.addPlace(R.drawable.n_hospital, "hospital", "Hospital", "hospital", places);

        //gym
        RemoteConfigHelper.addPlace(R.drawable.n_gym, "gym", "Gym", "gym", places);

        //gas_station
        RemoteConfigHelper.addPlace(R.drawable.n_gasstation, "gas_station", "Gas station", "gas_station", places);

        //cafe
        RemoteConfigHelper.addPlace(R.drawable.n_cafe, "cafe", "Cafe", "cafe", places);

        //Museum
        RemoteConfigHelper.addPlace(R.drawable.n_musuem, "museum", "Museum", "museum", places);

        //Police
        RemoteConfigHelper.addPlace(R.drawable.n_police, "police", "Police", "police", places);

        //Shopping_mall
        RemoteConfigHelper.addPlace(R.drawable.n_shoppingmall, "shopping_mall", "Shopping mall", "shopping_mall", places);

        //pharmacy
        RemoteConfigHelper.addPlace(R.drawable.n_pharmacy, "pharmacy", "Pharmacy", "pharmacy", places);

        //church
        RemoteConfigHelper.addPlace(R.drawable.n_church, "church", "Church", "church", places);

        //school
        RemoteConfigHelper.addPlace(R.drawable.n_school, "school", "School", "school", places);

        //fire_station
        RemoteConfigHelper.addPlace(R.drawable.n_firestation, "fire_station", "Fire station", "fire_station", places);

        //parking
        RemoteConfigHelper.addPlace(R.drawable.n_parking, "parking", "Parking", "parking", places);

        //car_repair
        RemoteConfigHelper.addPlace(R.drawable.n_carrepair, "car_repair", "Car repair", "car_repair", places);

        //bus_station
        RemoteConfigHelper.addPlace(R.drawable.n_bus, "bus_station", "Bus station", "bus_station", places);

        //jewelry_store
        RemoteConfigHelper.addPlace(R.drawable.n_jewel, "jewelry_store", "Jewelry store", "jewelry_store", places);

        //amusement_park
        RemoteConfigHelper.addPlace(R.drawable.n_amus, "amusement_park", "Amusement park", "amusement_park", places);

        //aquarium
        RemoteConfigHelper.addPlace(R.drawable.n_aqua, "aquarium", "Aquarium", "aquarium", places);


        //Library
        RemoteConfigHelper.addPlace(R.drawable.n_lib, "library", "Library", "library", places);

        //art_gallery
        RemoteConfigHelper.addPlace(R.drawable.n_art, "art_gallery", "Art gallery", "art_gallery", places);

        //local_government_office
        RemoteConfigHelper.addPlace(R.drawable.n_governmentoffice, "local_government_office", "Local government office",
                "local_government_office", places);

        //Bakery
        RemoteConfigHelper.addPlace(R.drawable.n_bakery, "bakery", "Bakery", "bakery", places);

        //locksmith
        RemoteConfigHelper.addPlace(R.drawable.n_locksmith, "locksmith", "Locksmith", "locksmith", places);

        //meal_delivery
        RemoteConfigHelper.addPlace(R.drawable.n_delivery, "meal_delivery", "Meal delivery", "meal_delivery", places);

        //beauty_salon
        RemoteConfigHelper.addPlace(R.drawable.n_beautysalon, "beauty_salon", "Beauty salon", "beauty_salon", places);

        //bicycle_store
        RemoteConfigHelper.addPlace(R.drawable.n_cyclestore, "bicycle_store", "Bicycle store", "bicycle_store", places);

        //mosque
        RemoteConfigHelper.addPlace(R.drawable.n_mosque, "mosque", "Mosque", "mosque", places);

        //book_store
        RemoteConfigHelper.addPlace(R.drawable.n_bookstore, "book_store", "Book store", "book_store", places);

        //movie_rental
        RemoteConfigHelper.addPlace(R.drawable.n_movierental, "movie_rental", "Movie rental", "movie_rental", places);

        //bowling_alley
        RemoteConfigHelper.addPlace(R.drawable.n_bowl, "bowling_alley", "Bowling alley", "bowling_alley", places);

        //movie_theater
        RemoteConfigHelper.addPlace(R.drawable.n_movietheater, "movie_theater", "Movie theater", "movie_theater", places);

        //night_club
        RemoteConfigHelper.addPlace(R.drawable.n_nightclub, "night_club", "Night club", "night_club", places);

        //car_dealer
        RemoteConfigHelper.addPlace(R.drawable.n_cardealer, "car_dealer", "Car dealer", "car_dealer", places);

        //painter
        RemoteConfigHelper.addPlace(R.drawable.n_painter, "painter", "Painter", "painter", places);


        //car_rental
        RemoteConfigHelper.addPlace(R.drawable.n_carrental, "car_rental", "Car rental", "car_rental", places);

        //park
        RemoteConfigHelper.addPlace(R.drawable.n_park, "park", "Park", "park", places);

        //car_wash
        RemoteConfigHelper.addPlace(R.drawable.n_carwash, "car_wash", "Car wash", "car_wash", places);

        //pet_store
        RemoteConfigHelper.addPlace(R.drawable.n_petstore, "pet_store", "Pet store", "pet_store", places);


        //casino
        RemoteConfigHelper.addPlace(R.drawable.n_casino, "casino", "Casino", "casino", places);

        //cemetery
        RemoteConfigHelper.addPlace(R.drawable.n_cemetery, "cemetery", "Cemetery", "cemetery", places);

        //physiotherapist
        RemoteConfigHelper.addPlace(R.drawable.n_physiotherapist, "physiotherapist", "Physiotherapist", "physiotherapist", places);

        //plumber
        RemoteConfigHelper.addPlace(R.drawable.n_plumber, "plumber", "Plumber", "plumber", places);


        //city_hall
        RemoteConfigHelper.addPlace(R.drawable.n_cityhall, "city_hall", "City hall", "city_hall", places);

        //clothing_store
        RemoteConfigHelper.addPlace(R.drawable.n_clothingstore, "clothing_store", "Clothing store", "clothing_store", places);

        //post_office
        RemoteConfigHelper.addPlace(R.drawable.n_post, "post_office", "Post office", "post_office", places);


        //convenience_store
        RemoteConfigHelper.addPlace(R.drawable.n_conveniencestore, "convenience_store", "Convenience store", "convenience_store", places);

        //real_estate_agency
        RemoteConfigHelper.addPlace(R.drawable.n_realestate, "real_estate_agency", "Real estate agency", "real_estate_agency", places);

        //courthouse
        RemoteConfigHelper.addPlace(R.drawable.n_courthouse, "courthouse", "Courthouse", "courthouse", places);

        //restaurant
        RemoteConfigHelper.addPlace(R.drawable.n_restaurent, "restaurant", "Restaurant", "restaurant", places);

        //dentist
        RemoteConfigHelper.addPlace(R.drawable.n_dentist, "dentist", "Dentist", "dentist", places);

        //roofing_contractor
        RemoteConfigHelper.addPlace(R.drawable.n_roof, "roofing_contractor", "Roofing contractor", "roofing_contractor", places);

        //department_store
        RemoteConfigHelper.addPlace(R.drawable.n_departmentstore, "department_store", "Department store", "department_store", places);

        //rv_park
        RemoteConfigHelper.addPlace(R.drawable.n_rvpa, "rv_park", "Rv park", "rv_park", places);

        //doctor
        RemoteConfigHelper.addPlace(R.drawable.n_doctor, "doctor", "Doctor", "doctor", places);

        // Each call passes an icon drawable, a lowercase key, a display label, a fourth string and
        // the places list last, and every call uses that argument order. The fourth string usually
        // repeats the key; the bank entry passes "Bank" there instead.
        RemoteConfigHelper.addPlace(R.drawable.n_electrician, "electrician", "Electrician", "electrician", places);

        //shoe_store
        RemoteConfigHelper.addPlace(R.drawable.n_shoestore, "shoe_store", "Shoe store", "shoe_store", places);

        //electronics_store
        RemoteConfigHelper.addPlace(R.drawable.n_electricianshop, "electronics_store", "Electronics store", "electronics_store", places);

        //embassy
        RemoteConfigHelper.addPlace(R.drawable.n_embassy, "embassy", "Embassy", "embassy", places);

        //spa
        RemoteConfigHelper.addPlace(R.drawable.n_spa, "spa", "Spa", "spa", places);


        //stadium
        RemoteConfigHelper.addPlace(R.drawable.n_stadium, "stadium", "Stadium", "stadium", places);

        //furniture_store
        RemoteConfigHelper.addPlace(R.drawable.n_furniture, "furniture_store", "Furniture store", "furniture_store", places);

        //subway_station
        RemoteConfigHelper.addPlace(R.drawable.n_subway, "subway_station", "Subway station", "subway_station", places);

        //supermarket
        RemoteConfigHelper.addPlace(R.drawable.n_supermarket, "supermarket", "Supermarket", "supermarket", places);

        //hair_care
        RemoteConfigHelper.addPlace(R.drawable.n_haircare, "hair_care", "Hair care", "hair_care", places);

        //taxi_stand
        RemoteConfigHelper.addPlace(R.drawable.n_taxistand, "taxi_stand", "Taxi stand", "taxi_stand", places);

        //hardware_store
        RemoteConfigHelper.addPlace(R.drawable.n_hardware, "hardware_store", "Hardware store", "hardware_store", places);

        //train_station
        RemoteConfigHelper.addPlace(R.drawable.n_trainstation, "train_station", "Train station", "train_station", places);

        //hindu_temple
        RemoteConfigHelper.addPlace(R.drawable.n_hindutemple, "hindu_temple", "Hindu temple", "hindu_temple", places);

        //home_goods_store
        RemoteConfigHelper.addPlace(R.drawable.n_homegoods, "home_goods_store", "Home goods store", "home_goods_store", places);

        //travel_agency
        RemoteConfigHelper.addPlace(R.drawable.n_travelagency, "travel_agency", "Travel agency", "travel_agency", places);

        //veterinary_care
        RemoteConfigHelper.addPlace(R.drawable.n_veterinarycare, "veterinary_care", "Veterinary care", "veterinary_care", places);

        //insurance_agency
        RemoteConfigHelper.addPlace(R.drawable.n_insurance, "insurance_agency", "Insurance agency", "insurance_agency", places);

        //zoo
        RemoteConfigHelper.addPlace(R.drawable.n_zoo, "zoo", "Zoo", "zoo", places);


        // Both views are looked up only after the list is filled, so the adapter built below sees
        // every entry at once.
        placesList = findViewById(R.id.revPlacesList);
        searchBox = findViewById(R.id.editSearches);

        // Three columns. With this many categories the grid scrolls vertically.
        placesList.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter keeps a reference to this places list, not a copy, for both its full and its
        // displayed list, until a filter result replaces the displayed one.
        adapter = new PlaceAdapter(QUAVINOR_NearAroundMe.this.activity, places);
        // The constructor does not take the listener, so it is assigned right after.
        // PlaceSelectListener declares no methods.
        adapter.listener = this;
        placesList.setAdapter(adapter);

        // The watcher receives this activity. The adapter and search box are already assigned by
        // now, so they are set before any text change can fire.
        searchBox.addTextChangedListener(new SearchTextWatcher(QUAVINOR_NearAroundMe.this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }


}
