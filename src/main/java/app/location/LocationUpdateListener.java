/*
 * Turns Android location callbacks into updates on a shared LocationTracker. Depending on mode, a
 * fix is either weighed against the tracker's lastLocation and previousLocation with
 * UiHelpers.isBetterLocation and, when accepted, passed to resetLocation, or it is wrapped in
 * LocationData and set on the tracker's state flow. The time since lastUpdateTime and, for network
 * fixes, the GPS provider state and the wifi transport read through NetworkChecker decide whether
 * a fix is used.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;

import app.geo.parse.Coordinates;
import app.geo.parse.LocationData;

import app.kml.xml.UiHelpers;

import app.network.NetworkChecker;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Location listener whose behaviour depends on its mode: 0 handles GPS fixes, 1 publishes the
 * location to the tracker's state flow, any other value handles network fixes.
 */
public final class LocationUpdateListener implements LocationListener {
   /**
    * Fixed at construction, so one listener instance always follows the same branch of
    * onLocationChanged.
    */
   public final int mode;
   public final LocationTracker dataSource;

   public LocationUpdateListener(LocationTracker dataSource, int mode) {
      this.mode = mode;
      this.dataSource = dataSource;
   }

   private void onGpsStatus(String provider, int status, Bundle extras) {
   }

   private void onPassiveStatus(String provider, int status, Bundle extras) {
   }

   private void onNetworkStatus(String provider, int status, Bundle extras) {
   }

   @Override
   public void onLocationChanged(Location locationData) {
      int mode = this.mode;
      if (mode != 0) {
         if (mode != 1) {
            Log.d("GPSLocationDataSource", "Received a new location from: Network");
            Coordinates coords = UiHelpers.fromLocation(locationData);
            // The network fix replaces lastLocation only when isBetterLocation prefers it;
            // otherwise the older lastLocation is kept and may still be reset below.
            if (UiHelpers.isBetterLocation(coords, this.dataSource.lastLocation)) {
               this.dataSource.lastLocation = coords;
            }

            // While GPS is enabled and updated recently, network fixes are only used on wifi.
            if (NetworkChecker.locationManager.isProviderEnabled("gps")
                  && System.currentTimeMillis() - this.dataSource.lastUpdateTime < 30000L) {
               ConnectivityManager manager = NetworkChecker.connectivityManager;
               Network activeNetwork = manager.getActiveNetwork();
               // Defaults to false, so having no active network or no capabilities counts as not
               // being on wifi.
               boolean onWifi = false;
               if (activeNetwork != null) {
                  NetworkCapabilities networkCapability = manager.getNetworkCapabilities(activeNetwork);
                  if (networkCapability != null) {
                     onWifi = networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                  }
               }

               // Example: with GPS enabled, the last update 12000 ms ago and the device on mobile
               // data, the method returns here, though lastLocation may already have changed
               // above.
               if (!onWifi) {
                  return;
               }
            }

            // Resets with lastLocation, not the new coordinates, so a weaker network fix still
            // triggers a reset with the better stored one.
            this.dataSource.resetLocation(this.dataSource.lastLocation);
         } else {
            // The new location is set on the tracker's live-location flow.
            MutableStateFlow<LocationData> locationState =
                  this.dataSource.getLocationState();
            LocationData newLocation = new LocationData(UiHelpers.fromLocation(locationData), null, 8190);
            // A StateFlow keeps only the latest value, and setting a value equal to the current
            // one does not notify collectors.
            locationState.setValue(newLocation);
         }
      } else {
         Log.d("GPSLocationDataSource", "Received a new location from: GPS - " + locationData);
         Coordinates coords = UiHelpers.fromLocation(locationData);
         boolean currentIsBetterLocation = UiHelpers.isBetterLocation(coords, this.dataSource.previousLocation);
         boolean previousIsBetterLocation = UiHelpers.isBetterLocation(coords, this.dataSource.lastLocation);
         // A GPS fix is taken when 30000 ms or more have passed since lastUpdateTime; at 10000 ms
         // it is dropped unless it beats both previousLocation and lastLocation.
         if (System.currentTimeMillis() - this.dataSource.lastUpdateTime >= 30000L || currentIsBetterLocation && previousIsBetterLocation) {
            this.dataSource.previousLocation = coords;
            this.dataSource.resetLocation(coords);
         }
      }

   }

   @Override
   public void onStatusChanged(String provider, int status, Bundle extras) {
      // Status changes are ignored in every mode.
   }

   @Override
   public void onProviderEnabled(String provider) {
      // Provider changes are ignored in every mode.
   }

   @Override
   public void onProviderDisabled(String provider) {
      // Provider changes are ignored in every mode.
   }
}
