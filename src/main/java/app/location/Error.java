/*
 * LocationResult variant for failures, pairing an int error code with a message string.
 */
package app.location;

public final class Error extends LocationResult {
   public final int errorCode;
   public final String message;

   /**
    * Only bit 4 of defaultsMask is read; when it is set, the passed message is replaced, and
    * otherwise the message is kept as given.
    */
   public Error(int errorCode, String message, int defaultsMask) {
      // Flag 4 of the mask selects the default (empty) message.
      if ((defaultsMask & 4) != 0) {
         message = "";
      }
      this.errorCode = errorCode;
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Error) {
            Error error = (Error) other;
            if (this.errorCode == error.errorCode && this.message.equals(error.message)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The title is always null and contributes 0.
      int result = Integer.hashCode(this.errorCode) * 961;
      // The factor 961 is 31 * 31, leaving room for the title slot; errorCode 2 gives 1922 before
      // the message hash is added.
      return this.message.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Error(errorCode=" + this.errorCode + ", title=null, message=" + this.message + ")";
   }
}
