/*
 * LocationResult variant that carries a single date-and-time string.
 */
package app.location;

public final class DateTime extends LocationResult {
   public final String dateAndTime;

   public DateTime(String dateAndTime) {
      this.dateAndTime = dateAndTime;
   }
}
