/*
 * LocationResult variant wrapping one address string with value semantics: equals compares the
 * strings through the null-aware Intrinsics.areEqual, hashCode returns the string's hash so equal
 * addresses hash alike, and toString embeds the raw value.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

public final class Address extends LocationResult {
   public final String addressValue;

   public Address(String addressValue) {
      this.addressValue = addressValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Address)) {
         return false;
      }
      Address address = (Address) other;
      if (!Intrinsics.areEqual(this.addressValue, address.addressValue)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.addressValue.hashCode();
   }

   @Override
   public final String toString() {
      return "Address(addressValue=" + this.addressValue + ")";
   }
}
