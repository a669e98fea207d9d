/*
 * Lets classes in m7 extend Kotlin's coroutine SuspendLambda, handing arity and completion
 * straight to its constructor.
 */
package m7;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.SuspendLambda under an invented package. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
