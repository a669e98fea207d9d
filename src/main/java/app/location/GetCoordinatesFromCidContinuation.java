/*
 * Keeps the cid and query strings of a paused getCoordinatesFromCid call so the lookup can
 * continue once the awaited result is delivered.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended UrlLocationResolver.getCoordinatesFromCid call.
public final class GetCoordinatesFromCidContinuation extends ContinuationImpl {
   public String cid;
   public String query;
   public Object result;
   public int label;
   public final UrlLocationResolver owner;

   public GetCoordinatesFromCidContinuation(UrlLocationResolver owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label flags a resume, and both string arguments come back from the saved
      // fields.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getCoordinatesFromCid(null, null, this);
   }
}
