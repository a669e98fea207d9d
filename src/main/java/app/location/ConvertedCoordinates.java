/*
 * LocationResult variant pairing a labeled coordinate string with the raw converted string,
 * compared and hashed by both values.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertedCoordinates extends LocationResult {
   /**
    * Both fields are mutable, so equality and hash follow their current values; changing one after
    * storing the object in a hash-based collection changes its hash.
    */
   public String labeledCoordinates;
   public String rawConvertedCoordinates;

   public ConvertedCoordinates(String labeledCoordinates, String rawConvertedCoordinates) {
      this.labeledCoordinates = labeledCoordinates;
      this.rawConvertedCoordinates = rawConvertedCoordinates;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ConvertedCoordinates)) {
         return false;
      }
      ConvertedCoordinates coordinates = (ConvertedCoordinates) other;
      if (!Intrinsics.areEqual(this.labeledCoordinates, coordinates.labeledCoordinates)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.rawConvertedCoordinates, coordinates.rawConvertedCoordinates)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the two string hashes as 31 * labeled + raw; for example, hashes 97 and 98 give
      // 97 * 31 + 98 = 3105.
      int result = this.labeledCoordinates.hashCode() * 31;
      return this.rawConvertedCoordinates.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "ConvertedCoordinates(labeledCoordinates=" + this.labeledCoordinates
            + ", rawConvertedCoordinates=" + this.rawConvertedCoordinates + ")";
   }
}
