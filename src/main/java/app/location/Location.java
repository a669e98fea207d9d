/*
 * LocationResult variant wrapping one LocationData with value equality: equals compares through
 * the null-aware Intrinsics.areEqual, and hashCode and toString delegate to the wrapped object.
 */
package app.location;

import app.geo.parse.LocationData;

import kotlin.jvm.internal.Intrinsics;

public final class Location extends LocationResult {
   public final LocationData locationData;

   public Location(LocationData locationData) {
      this.locationData = locationData;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Location)) {
         return false;
      }
      Location location = (Location) other;
      if (!Intrinsics.areEqual(this.locationData, location.locationData)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.locationData.hashCode();
   }

   @Override
   public final String toString() {
      return "Location(locationData=" + this.locationData + ")";
   }
}
