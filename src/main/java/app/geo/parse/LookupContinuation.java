/*
 * Resume state for CoordinateParser.parseCoordinateString. invokeSuspend stores the result, sets
 * the sign bit of label, and calls that method again with null arguments and this object as its
 * continuation.
 */
package app.geo.parse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String query;
    public final CoordinateParser owner;

    public LookupContinuation(CoordinateParser owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseCoordinateString(null, null, this);
    }
}
