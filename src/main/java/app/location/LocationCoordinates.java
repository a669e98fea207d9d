/*
 * LocationResult variant pairing a LatLng2 point with its ConvertedCoordinates, compared and
 * hashed by both parts.
 */
package app.location;

import app.geo.parse.LatLng2;

import kotlin.jvm.internal.Intrinsics;

public final class LocationCoordinates extends LocationResult {
   public final LatLng2 latLng;
   public final ConvertedCoordinates convertedCoordinates;

   public LocationCoordinates(LatLng2 latLng, ConvertedCoordinates convertedCoordinates) {
      this.latLng = latLng;
      this.convertedCoordinates = convertedCoordinates;
   }

   /**
    * Builds a result with no converted text yet: both ConvertedCoordinates strings start empty, so
    * two such results are equal whenever their LatLng2 values are.
    */
   public LocationCoordinates(LatLng2 latLng) {
      this(latLng, new ConvertedCoordinates("", ""));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LocationCoordinates)) {
         return false;
      }
      LocationCoordinates coordinates = (LocationCoordinates) other;
      if (!Intrinsics.areEqual(this.latLng, coordinates.latLng)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.convertedCoordinates, coordinates.convertedCoordinates)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as 31 * latLng hash + converted hash, the same scheme
      // ConvertedCoordinates uses; a point hashing to 10 with a converted hash of 5 gives 315.
      int result = this.latLng.hashCode() * 31;
      return this.convertedCoordinates.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "LocationCoordinates(latLng=" + this.latLng + ", convertedCoordinates=" + this.convertedCoordinates + ")";
   }
}
