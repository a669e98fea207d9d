/*
 * Holds the resolver, label and awaited result while showLocationFromCid is suspended.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended UrlLocationResolver.showLocationFromCid call.
public final class ShowLocationFromCidContinuation extends ContinuationImpl {
   public UrlLocationResolver resolver;
   public Object result;
   public int label;
   public final UrlLocationResolver owner;

   public ShowLocationFromCidContinuation(UrlLocationResolver owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks a resume; showLocationFromCid then restores its state from
      // this object instead of from its two null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.showLocationFromCid(null, null, this);
   }
}
