/*
 * Keeps the locals of convertAllLocations, including its loop index and size, so a paused loop
 * resumes at the same element.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended LocationHistory.convertAllLocations call.
public final class ConvertAllLocationsContinuation extends ContinuationImpl {
   public int label;
   public LocationHistory history;
   public CoordinateFormatter formatter;
   public int format;
   public int index;
   public int size;
   public Object result;
   public final LocationHistory owner;

   public ConvertAllLocationsContinuation(LocationHistory owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // By Kotlin coroutine convention, setting label's sign bit marks a resume; the saved fields
      // carry the real arguments, not the null and 0 passed here.
      this.label |= Integer.MIN_VALUE;
      return this.owner.convertAllLocations(null, 0, this);
   }
}
