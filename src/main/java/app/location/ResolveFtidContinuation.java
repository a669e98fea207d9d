/*
 * Saves the resolver, label and awaited result while resolveFtid is suspended.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended UrlLocationResolver.resolveFtid call.
public final class ResolveFtidContinuation extends ContinuationImpl {
   public UrlLocationResolver resolver;
   public Object result;
   public int label;
   public final UrlLocationResolver owner;

   public ResolveFtidContinuation(UrlLocationResolver owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks a resume, so resolveFtid continues from the saved resolver
      // rather than from the null argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveFtid(null, this);
   }
}
