/*
 * Saves the LocationData and int format of a paused convertLocation call so it can continue once
 * the awaited value arrives in result.
 */
package app.location;

import app.geo.parse.LocationData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended LocationHistory.convertLocation call.
public final class ConvertLocationContinuation extends ContinuationImpl {
   public LocationData locationData;
   public int format;
   public Object result;
   public int label;
   public final LocationHistory owner;

   public ConvertLocationContinuation(LocationHistory owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label signals a resume, so state comes from the saved fields rather than
      // the null and 0 arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.convertLocation(null, null, 0, this);
   }
}
