/*
 * Value object pairing a suggested LocationData with an int position, equal only when both parts
 * match.
 */
package app.location;

import app.geo.parse.LocationData;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionResult {
   public final LocationData locationData;
   public final int position;

   public SearchSuggestionResult(final LocationData locationData, final int position) {
      this.locationData = locationData;
      this.position = position;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchSuggestionResult)) {
         return false;
      } else {
         SearchSuggestionResult result = (SearchSuggestionResult) other;
         if (!Intrinsics.areEqual(this.locationData, result.locationData)) {
            return false;
         } else {
            // The same LocationData at a different position counts as a different suggestion.
            return this.position == result.position;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 * locationData hash + position; a location hashing to 4 at position 2 gives
      // 126.
      return this.locationData.hashCode() * 31 + Integer.hashCode(this.position);
   }

   @Override
   public final String toString() {
      return "SearchSuggestionResult(locationData=" + this.locationData + ", position=" + this.position + ")";
   }
}
