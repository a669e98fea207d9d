/*
 * Resume state for the handleCoordinateType path that saves only the collector, the label and the
 * awaited result.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended CoordinateTypeCollector.handleCoordinateType call.
public final class HandleCoordinateTypeContinuation extends ContinuationImpl {
   public CoordinateTypeCollector collector;
   public Object result;
   public int label;
   public final CoordinateTypeCollector owner;

   public HandleCoordinateTypeContinuation(CoordinateTypeCollector owner, Continuation<Object> completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Label's sign bit marks a resume, so the 0 argument does not restart the call, and the
      // saved collector carries its state.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleCoordinateType(0, this);
   }
}
