/*
 * A second resume-state class for handleCoordinateType, which also saves an int type and an int
 * index across suspension.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended CoordinateTypeCollector.handleCoordinateType call that keeps two int values.
public final class HandleCoordinateTypeIndexedContinuation extends ContinuationImpl {
   public CoordinateTypeCollector collector;
   public int type;
   public int index;
   public Object result;
   public int label;
   public final CoordinateTypeCollector owner;

   public HandleCoordinateTypeIndexedContinuation(CoordinateTypeCollector owner, Continuation<Object> completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Re-enters the same handleCoordinateType(int, Continuation) as
      // HandleCoordinateTypeContinuation; the sign bit on label marks the resume, with type and
      // index restored from this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleCoordinateType(0, this);
   }
}
