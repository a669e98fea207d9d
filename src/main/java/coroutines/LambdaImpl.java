/*
 * Base for lambdas on ContinuationBase, so they gain cached interception while reporting a fixed
 * arity.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import jvminternal.ArityFunction;
import jvminternal.LambdaRenderer;

public abstract class LambdaImpl extends ContinuationBase implements ArityFunction {

    private final int arity;

    public LambdaImpl(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // Same rule as the restricted variant: no completion means rendering through the lambda
        // renderer, otherwise the continuation's string form is used.
        if (getCompletion() == null) {
            return LambdaRenderer.factory.renderLambdaToString(this);
        }
        return super.toString();
    }
}
