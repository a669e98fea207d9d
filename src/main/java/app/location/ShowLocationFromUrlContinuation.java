/*
 * Keeps only the label and awaited result of a paused showLocationFromUrl call, and saves no
 * resolver or arguments.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended UrlLocationResolver.showLocationFromUrl call.
public final class ShowLocationFromUrlContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final UrlLocationResolver owner;

   public ShowLocationFromUrlContinuation(UrlLocationResolver owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting label's sign bit flags this object as a resume of the call it belongs to.
      this.label |= Integer.MIN_VALUE;
      return this.owner.showLocationFromUrl(null, this);
   }
}
