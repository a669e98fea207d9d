/*
 * Holds the formatter and the LatLng2 being formatted while formatCoordinate is suspended,
 * together with its label and awaited result.
 */
package app.location;

import app.geo.parse.LatLng2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended CoordinateFormatter.formatCoordinate call.
public final class FormatCoordinateContinuation extends ContinuationImpl {
   public CoordinateFormatter formatter;
   public LatLng2 latLng;
   public Object result;
   public int label;
   public final CoordinateFormatter owner;

   public FormatCoordinateContinuation(CoordinateFormatter owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Label's sign bit marks a resume, so state comes from the saved fields rather than from the
      // arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.formatCoordinate(null, 0, this);
   }
}
