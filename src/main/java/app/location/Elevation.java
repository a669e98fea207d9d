/*
 * LocationResult variant that carries a single elevation value as a string.
 */
package app.location;

public final class Elevation extends LocationResult {
   public final String elevation;

   public Elevation(String elevation) {
      this.elevation = elevation;
   }
}
