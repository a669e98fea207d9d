/*
 * LocationEvent carrying a raw ArrayList of updates, with equality, hash and text all taken from
 * that list.
 */
package app.location;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MultiLocationUpdate extends LocationEvent {
   public final ArrayList list;

   public MultiLocationUpdate(final ArrayList list) {
      this.list = list;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this != other) {
         // List equality is checked element by element in order, so two updates holding equal
         // elements in a different order are unequal.
         return other instanceof MultiLocationUpdate && Intrinsics.areEqual(this.list, ((MultiLocationUpdate) other).list);
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.list.hashCode();
   }

   @Override
   public final String toString() {
      return "MultiLocationUpdate(list=" + this.list + ")";
   }
}
