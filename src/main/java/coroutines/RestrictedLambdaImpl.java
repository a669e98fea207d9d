/*
 * Restricted continuation that also acts as a function with a fixed arity, given at construction.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import jvminternal.ArityFunction;
import jvminternal.LambdaRenderer;

public abstract class RestrictedLambdaImpl extends RestrictedContinuationImpl implements ArityFunction {

    public final int arity;

    public RestrictedLambdaImpl(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        // Without a completion it renders through the lambda renderer like a plain function value;
        // with one, the continuation's own toString applies.
        if (getCompletion() == null) {
            return LambdaRenderer.factory.renderLambdaToString(this);
        }
        return super.toString();
    }
}
