/*
 * Carries the repository and pending LocationResult of a paused emitLocationResult call, with
 * label naming where execution continues.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended LocationRepository.emitLocationResult call.
public final class EmitLocationResultContinuation extends ContinuationImpl {
   public LocationRepository repository;
   public LocationResult locationResult;
   public Object result;
   public int label;
   public final LocationRepository owner;

   public EmitLocationResultContinuation(LocationRepository owner, Continuation<Object> completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // By Kotlin coroutine convention, the sign bit on label marks a resume, so state is restored
      // from this object rather than from the null argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emitLocationResult(null, this);
   }
}
