/*
 * Reads a one-time location snapshot in its constructor and exposes it through public fields. It
 * checks which of the network and GPS providers are enabled, registers itself for updates, and
 * takes the network provider's last known fix first. It takes the GPS provider's fix only if none
 * was found, then removes itself as listener. All four listener callbacks are empty, so nothing in
 * this class refreshes latitude or longitude after construction.
 */
package app.nearby;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

public final    class LocationTracker extends Service implements LocationListener {
    // Data members
    public boolean      available    = false;
    public boolean      gpsEnabled   = false;
    public LocationManager locationManager;
    public Location     lastLocation;
    public double       latitude;
    public double       longitude;
    public LocationTracker(Activity context){
        try{
            locationManager  = (LocationManager) context.getSystemService(LOCATION_SERVICE);
            // getting GPS status
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // getting network status
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Check at atleast one of the two is available
            if(gpsEnabled || networkEnabled){
                this.available  = true;
                // First get location from Network Provider
                if(networkEnabled){
                    // check for permissions

                    if(ContextCompat.checkSelfPermission(context,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED){
                        // Reached only when both location permissions are denied, before any
                        // listener is registered; lastLocation stays null and the GPS branch below
                        // is skipped as well.
                        return;
                    }
                    // A minimum time and distance of 0 ask for every network update; this overload
                    // delivers on the calling thread's Looper and throws if that thread has none,
                    // which the catch below absorbs.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 0, 0, this);

                    if (locationManager!= null){
                        lastLocation = locationManager.getLastKnownLocation(
                                LocationManager.NETWORK_PROVIDER);
                        if ( lastLocation != null ){
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }
                // Now get the location from GPS if none was found yet
                if(gpsEnabled && lastLocation==null){
                    // Runs only when no network fix was read, for example with the network
                    // provider disabled or with no cached network fix; updates are asked for at
                    // most every 60000 ms and after at least 10 m of movement.
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            60000L, 10.0F, this);
                    if (locationManager!= null){
                        lastLocation = locationManager.getLastKnownLocation(
                                LocationManager.GPS_PROVIDER);
                        if ( lastLocation != null ){
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }
                // Only the snapshot above is kept, so the listener is not left registered.
                locationManager.removeUpdates(this);
            }
        }catch(Exception ex){ex.printStackTrace();}
    }
    @Override
    public IBinder onBind(Intent intent){
        // Returning null means no client can bind to this service.
        return null;
    }
    @Override
    public void onLocationChanged(Location location){}
    @Override
    public void onProviderDisabled(String provider){}
    @Override
    public void onProviderEnabled(String provider){}
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras){}
}
