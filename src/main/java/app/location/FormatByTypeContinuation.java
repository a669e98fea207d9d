/*
 * Resume state for formatByType, which saves only its label and the awaited result.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended CoordinateFormatter.formatByType call.
public final class FormatByTypeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CoordinateFormatter owner;

   public FormatByTypeContinuation(CoordinateFormatter owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks a resume, and the call's real inputs are not passed again.
      this.label |= Integer.MIN_VALUE;
      return this.owner.formatByType(null, 0, this);
   }
}
